/*
 * Checks that joining a world announces a newer version in chat, using a local versions server
 * that answers with the given newest version.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import modupdates.VersionsServer;
import net.minecraft.client.Minecraft;

class UpdateCheckTest {

    @TempDir
    Path dir;

    private String chatAfterJoining(String newest) throws Exception {
        VersionsServer server = VersionsServer.start(newest + "\n");
        try {
            Minecraft mc = TestGame.boot(dir);
            TestGame.join(false);
            // Waits up to 40 times 50 ms for the first request, then 200 ms and two ticks for the
            // message. Returns the request count and the chat messages joined by |.
            for(int i = 0; i < 40 && server.getRequestCount() == 0; i++)
                Thread.sleep(50);
            Thread.sleep(200);
            TestGame.tick(2);
            return server.getRequestCount() + " " + String.join("|", mc.gui.getChat().getMessages().stream().map(m -> m.getString()).toList());
        } finally {
            server.stop();
        }
    }

    @Test
    void newerVersionIsAnnouncedAfterJoining() throws Exception {
        assertEquals("1 Better PVP 99.0.0 is available! Get it at http://modupdates.example/update/bpvp.html", chatAfterJoining("99.0.0"));
    }

    @Test
    void sameVersionOrOptionOffGivesNoMessage() throws Exception {
        // The same version makes a request but gives no message; with update notifications off in
        // the config, no request is made.
        assertEquals("1 ", chatAfterJoining("25.0.0"));
        Files.writeString(dir.resolve("config/xaero/betterpvp/xaerobetterpvp-client.txt"), "update_notifications:false\n");
        assertEquals("0 ", chatAfterJoining("99.0.0"));
    }
}
