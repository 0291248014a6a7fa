/*
 * Loads config.properties into a new Properties object on each call.
 */
package ShangchuanUtil;

import java.io.IOException;
import java.util.Properties;

public class PropertiesUtil {
    public static Properties getProperties() throws IOException {
        Properties properties = new Properties();
        // The leading slash resolves the resource from the classpath root, not this class's
        // package.
        properties.load(PropertiesUtil.class.getResourceAsStream("/config.properties"));
        return properties;
    }
}
