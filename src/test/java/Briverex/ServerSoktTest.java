/*
 * Runs ServerSokt's main on a daemon thread and sends it messages on port 33334; the test checks
 * that each client path, followed by its content, is saved under target with the path's last
 * segment as its name.
 */
package Briverex;

import org.junit.Test;

import java.net.ConnectException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.assertEquals;

public class ServerSoktTest {
    // 发数据，等服务端关闭连接
    static void fasong(String shuju) throws Exception {
        // Retries every 100 ms until the server listens; the test timeout bounds this loop.
        while (true) {
            try (Socket socket = new Socket("localhost", 33334)) {
                socket.getOutputStream().write(shuju.getBytes());
                socket.shutdownOutput();
                // Half-closing ends the data, and this read blocks until the server answers or
                // closes, so each send finishes before the next starts.
                socket.getInputStream().read();
                return;
            } catch (ConnectException e) {
                Thread.sleep(100);
            }
        }
    }

    @Test(timeout = 10000)
    public void shangchuanLiangGeWenjian() throws Exception {
        Thread thread = new Thread(() -> {
            try {
                ServerSokt.main(null);
            } catch (Exception e) {
            }
        });
        thread.setDaemon(true);
        thread.start();
        // 空文件名：服务端不能停
        fasong("");
        fasong("x");
        String[][] wenjian = {{"C:\\kehu\\a.txt", "a.txt"}, {"/home/kehu/b.txt", "b.txt"}};
        for (String[] w : wenjian) {
            Path path = Path.of("target", w[1]);
            // Deleting first keeps a stale file from passing the check.
            Files.deleteIfExists(path);
            fasong(w[0]);
            fasong(w[1]);
            assertEquals(w[1], Files.readString(path));
        }
    }
}
