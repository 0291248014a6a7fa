/*
 * Copies an input stream into an output stream; the caller still owns the input stream and must
 * close it.
 */
package ShangchuanUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Duijieliu {
    // 复制完关闭输出流
    public static void Duijie(InputStream inputStream, OutputStream outputStream) throws IOException {
        try (outputStream) {
            inputStream.transferTo(outputStream);
        }
    }
}
