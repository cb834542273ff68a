// Stand-in for the hackathon server, which this project does not have: it takes the client's
// submissions on port 8080 at /axxercises, prints them and answers; it scores and stores nothing.

import com.fasterxml.jackson.databind.ObjectMapper;
import com.quasator.hackathon.axxercise.exercise.Axxercise;
import com.quasator.hackathon.axxercise.exercise.AxxerciseDto;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Optional;

public class AxxerciseServer {

    public static void main(String[] args) throws IOException {
        final ObjectMapper mapper = new ObjectMapper();
        final HttpServer server = HttpServer.create(new InetSocketAddress(8080), 0);
        server.createContext("/axxercises", exchange -> {
            final AxxerciseDto dto = mapper.readValue(exchange.getRequestBody(), AxxerciseDto.class);
            final Optional<Axxercise> axxercise = Axxercise.fromValue(dto.getAxxerciseName());
            if(axxercise.isPresent()) {
                System.out.println("Email: " + dto.getEmail());
                System.out.println("Exercise: " + axxercise.get().getExercise());
                System.out.println(dto.getContent());
            }
            exchange.sendResponseHeaders(axxercise.isPresent() ? 200 : 400, -1);
            exchange.close();
        });
        server.start();
        System.out.println("Axxercise server stand-in listening on port 8080");
    }
}
