// The runner: hosts the app in Robolectric on a phone-sized screen (the host's part, see AppHost)
// against the stand-in backend, and follows a file of steps, one a line (README.md lists them):
//   mvn -q test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -Dsteps=FILE
// It prints each step, and fails (non-zero exit) at the first step that can't be done.
package standin.runner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null) {
            throw new IllegalArgumentException("say which steps to follow: -Dsteps=FILE");
        }
        List<String> lines = Files.readAllLines(Paths.get(steps));
        AppHost host = AppHost.start();
        try {
            System.out.println("started: " + host.activity().getClass().getSimpleName() + " (backend at " + host.backend.url() + ")");
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                step(host, line);
            }
        } finally {
            host.stop();
        }
    }

    /** One step: a word, then its arguments; the last argument may hold spaces. */
    static void step(AppHost host, String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        if (host.activity() == null && (w[0].equals("print") || w[0].equals("shot"))) {
            System.out.println("screen: none, the app is closed (a phone shows its home screen)");
            return;
        }
        switch (w[0]) {
            case "type":
                host.type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "tap":
                host.tap(line.substring(4).trim());
                break;
            case "pick":
                host.pick(w[1], Integer.parseInt(w[2]));
                break;
            case "date":
                host.date(w[1]);
                break;
            case "time":
                host.time(w[1]);
                break;
            case "rotate":
                host.rotate();
                break;
            case "back":
                host.back();
                break;
            case "wait":
                host.waitForNetwork();
                break;
            case "print":
                System.out.print(host.screen());
                break;
            case "shot":
                host.screenshot(new File(w[1]));
                System.out.println("  saved " + w[1]);
                break;
            case "code":
                host.typeCode(w[1]);
                break;
            case "file":
                host.file(line.substring(5).trim());
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }
}
