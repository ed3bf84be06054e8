// Stand-in for the router and for the web page that NetworkCheckTask asks for, neither of which can be had here:
// an HTTP server on port 80 of this machine that answers every request with 200 and prints its request line.
// Start it with `java stubs/Router.java`; the tests start it the same way.
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class Router {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		server.createContext("/", exchange -> {
			System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getProtocol());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		System.out.println("Router stand-in listening on 127.0.0.1:80");
	}
}
