/*
 * Loads a remote list of player UUIDs, one per line, into a static list that gates a cosmetic
 * suit; outside a production environment the gate always passes. Until init runs, the list is
 * empty.
 */
package org.galnetor.misc.util;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import net.minecraftforge.fml.loading.FMLEnvironment;

public class PatreonUtil {
    private static final List<UUID> uuids = new ArrayList<>();

    public static void init() throws IOException {
        URL TourneyWinners = new URL("https://raw.githubusercontent.com/example-org/supporter-list/main/supporters.txt");
        try (Scanner s = new Scanner(TourneyWinners.openStream(), StandardCharsets.UTF_8)) {
            s.useDelimiter("\n");
            while (s.hasNextLine()) {
                String item = s.nextLine();
                if (item != null){
                    // A line that is not a valid UUID, including a blank one, throws and stops
                    // loading, keeping only the entries read before it.
                    uuids.add(UUID.fromString(item));
                }
            }
        }
    }

    public static boolean canWearPatreonSuit(UUID uuid){
        return uuids.contains(uuid) || !FMLEnvironment.production;
    }
}
