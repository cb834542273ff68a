/*
 * Interactive command-line client that submits one exercise solution to a server. main prints a
 * banner from the classpath and takes the server host as its only argument. It then asks the user
 * to confirm an email address and to pick an exercise from a numbered menu. It reads that
 * exercise's solution source from the working directory, wraps it in an AxxerciseDto serialized as
 * JSON, and POSTs it to port 8080. The static ip field is set in main before uploadToServer reads
 * it.
 */
package com.quasator.axxercise.client;

import com.quasator.hackathon.axxercise.exercise.Axxercise;
import com.quasator.hackathon.axxercise.exercise.AxxerciseDto;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;
import java.util.Scanner;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

public class Main {

    /**
     * Server host taken from the single program argument; uploadToServer builds its URL from it.
     */
    private static String ip;

    public static void main(String[] args) throws IOException {

        printBanner();

        if(args.length != 1) {
            System.out.println("ERROR: ip of server expected as argument");
            return;
        }

        ip = args[0];

        try (Scanner scanner = new Scanner(System.in)) {

            final String email = getEmail(scanner);

            // Null means the user did not confirm the address, so the program ends without
            // uploading anything.
            if(email == null)
                return;

            final Axxercise axxercise = getAxxercise(scanner);

            final String content = readFile(axxercise);

            // Sends the enum constant name, e.g. SORTING, not the display text shown in the menu.
            uploadToServer(email, axxercise.name(), content);

        }

    }

    private static Axxercise getAxxercise(Scanner scanner) {
        System.out.println();
        System.out.println("Please select an exercise to submit:");

        int i = 0;
        for(Axxercise val : Axxercise.values()) {
            // Prints a one-based menu in declaration order, e.g. 1. Prototype exercise.
            System.out.println(++i + ". " + val.getExercise());
        }

        final int exercise = scanner.nextInt();

        try {
            // Entering 2 gives index 1, SORTING. Entering 0 or 4 gives index -1 or 3, which
            // throws, so the method prompts again through recursion.
            return Axxercise.values()[exercise-1];
        } catch (IndexOutOfBoundsException e) {
            return getAxxercise(scanner);
        }

    }

    private static String getEmail(Scanner scanner) {
        System.out.println("Welcome to the Axxercise! Did you run your tests? Please enter your email address:");
        // next reads a single whitespace-delimited token, so only the first word typed becomes the
        // email.
        final String email = scanner.next();
        System.out.println("You entered: [" + email + "]. Is this correct? [(Y)es / (N)o]");
        final String yesno = scanner.next().toUpperCase();
        // Any answer containing a Y after upper-casing, such as y or yes, confirms the address.
        return yesno.contains("Y") ? email : null;
    }


    private static void uploadToServer(String email, String exerciseName, String code) throws IOException {
        final var json = getJsonPayload(email, exerciseName, code);

        try (CloseableHttpClient client = HttpClients.createDefault()) {
            // send json data to ip:8080/axxercises
            HttpPost request = new HttpPost("http://" + ip + ":8080/axxercises");
            StringEntity params = new StringEntity(json, ContentType.APPLICATION_JSON);
            request.setEntity(params);
            client.execute(request);

        }
    }

    private static String getJsonPayload(String email, String exerciseName, String code) throws JsonProcessingException {
        ObjectMapper objectMapper = new ObjectMapper();
        final var axxercise = new AxxerciseDto(exerciseName, email, code);
        return objectMapper.writeValueAsString(axxercise);
    }

    /**
     * Lines of banner.txt on the classpath are printed unchanged.
     */
    private static void printBanner() throws IOException {
        final InputStream resourceAsStream = Main.class.getClassLoader().getResourceAsStream("banner.txt");
        try(BufferedReader br = new BufferedReader(new InputStreamReader(resourceAsStream))) {

            String buffer;
            while((buffer = br.readLine()) != null) {
                System.out.println(buffer);
            }
        }
    }


    private static String readFile(Axxercise axxercise) throws IOException {
        // The relative path resolves only when the client runs from the project root.
        String filename = "./src/main/java/com/quasator/axxercise/solution/" + axxercise.getImplementationFile();

        final List<String> lines = Files.readAllLines(new File(filename).toPath());

        // Drops lines starting with "package " at column zero and joins the rest with \n, without
        // a trailing newline.
        final String content = lines.stream().filter(startsWithPredicate("package ").negate()).collect(Collectors.joining("\n"));

        // Echoes the exact text that will be uploaded.
        System.out.println(content);

        return content;
    }

    private static Predicate<String> startsWithPredicate(String prefix) {
        return s -> s.startsWith(prefix);
    }
}
