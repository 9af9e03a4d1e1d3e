// Stand-in for Minecraft 1.20.1 net.minecraft.client.main.Main: boots the host and runs console commands from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Main {
    public static void main(String[] args) throws IOException {
        GameHost host = GameHost.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.print(host.run(line));
            System.out.flush();
            if (line.trim().equals("stop")) break;
        }
    }
}
