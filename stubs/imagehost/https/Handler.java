/*
 * Stand-in for the app's image web host, chosen by -Djava.protocol.handler.pkgs=imagehost: it answers
 * https://cdn.example/images/NAME with the file NAME from src/main/assets/dbimages/; other hosts are unreachable.
 */
package imagehost.https;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;

public class Handler extends URLStreamHandler {

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        if (!"cdn.example".equals(url.getHost())) {
            throw new UnknownHostException(url.getHost());
        }
        final String path = URI.create(url.toString()).getPath();
        if (!path.startsWith("/images/")) {
            throw new FileNotFoundException(url.toString());
        }
        // Unlike the JDK's https handler, this returns a plain URLConnection, not an
        // HttpsURLConnection: connect does nothing, and there are no status codes or headers.
        return new URLConnection(url) {
            @Override
            public void connect() {
            }

            @Override
            public InputStream getInputStream() throws IOException {
                return new FileInputStream("src/main/assets/dbimages/" + path.substring("/images/".length()));
            }
        };
    }
}
