/*
 * Receives uploaded files on TCP port 33334, with each upload taking two connections in turn: the
 * first connection's bytes, read until the client ends its stream, become the file name, and the
 * second connection's bytes go to that name under the "cunchulujing" directory. The shenfen string
 * records which step comes next, so a client must send the name before the content.
 */
package Briverex;

import ShangchuanUtil.Duijieliu;
import ShangchuanUtil.PropertiesUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

public class ServerSokt {
    public static void main(String[] args) throws IOException {
        ServerSocket serverSocket = new ServerSocket(33334);
        Properties properties = PropertiesUtil.getProperties();
        String shenfen = "getname";
        String name = "";
        // 无限循环，等客户端上传文件
        while (true) {
            if ("getname".equals(shenfen)){
                Socket socket = serverSocket.accept();
                InputStream inputStream = socket.getInputStream();
                int b;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                while ((b=inputStream.read()) != -1){
                    byteArrayOutputStream.write(b);
                }
                // 只保留文件名，去掉客户端发来的路径部分
                name = byteArrayOutputStream.toString().replaceAll(".*[\\\\/]", "");
                socket.close();
                shenfen = "getwenjian";
            }
            if ("getwenjian".equals(shenfen)){
                Socket socket = serverSocket.accept();
                InputStream inputStream = socket.getInputStream();
                try {
                    // An IOException here is only printed, and the loop still returns to waiting
                    // for a name.
                    FileOutputStream fileOutputStream = new FileOutputStream(properties.getProperty("cunchulujing")+"/"+name);
                    Duijieliu.Duijie(inputStream,fileOutputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                socket.close();
                shenfen = "getname";
            }
        }
    }
}
