package ShangchuanUtil;

import java.io.IOException;
import java.util.Properties;

public class PropertiesUtil {
    // 从类路径读取 config.properties
    public static Properties getProperties() throws IOException {
        Properties properties = new Properties();
        properties.load(PropertiesUtil.class.getResourceAsStream("/config.properties"));
        return properties;
    }
}
