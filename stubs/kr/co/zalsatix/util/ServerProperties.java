// Stand-in for the MXS library's settings: server.properties from the class path.
package kr.co.zalsatix.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class ServerProperties
{
    private static ServerProperties instance;
    private Properties props = new Properties();

    private ServerProperties()
    {
        try (InputStream in = ServerProperties.class.getResourceAsStream("/server.properties")) {
            props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized ServerProperties getInstance()
    {
        if (instance == null) {
            instance = new ServerProperties();
        }
        return instance;
    }

    public String getProperty(String name)
    {
        return props.getProperty(name);
    }

    /** Creates the class that the setting names, as the host loads its plug-ins. */
    public Object newInstance(String name) throws ReflectiveOperationException
    {
        return Class.forName(getProperty(name)).getDeclaredConstructor().newInstance();
    }
}
