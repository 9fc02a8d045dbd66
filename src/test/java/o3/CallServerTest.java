package o3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.Collections;
import javax.net.SocketFactory;
import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.http1.Http1Codec;
import okio.Buffer;
import org.junit.Test;

/** CallServerInterceptor on OkHttp's own chain, allocation, connection and HTTP/1 codec over in-memory buffers. */
public class CallServerTest {
    /**
     * Collects every byte the codec writes, so the request can be compared with what would go on
     * the wire.
     */
    private final Buffer sent = new Buffer();
    private RealConnection connection;

    private Response exchange(Request request, String reply) throws Exception {
        Class.forName(OkHttpClient.class.getName()); // its static init installs Internal.instance
        ConnectionPool pool = new ConnectionPool();
        // Null SSL factory, hostname verifier and pinner make this a plain-HTTP address; nothing
        // is resolved or connected.
        Address address = new Address("example.test", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null,
                null, Authenticator.NONE, null, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        // An unresolved socket address avoids any DNS lookup for example.test.
        connection = new RealConnection(pool,
                new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.test", 80)));
        StreamAllocation allocation = new StreamAllocation(pool, address, null, EventListener.NONE, null);
        // The codec reads the canned reply as if from a socket and writes into sent.
        Http1Codec codec = new Http1Codec(null, allocation, new Buffer().writeUtf8(reply), sent);
        // StreamAllocation.acquire asserts that the pool lock is held, so without this block it
        // fails when assertions are on.
        synchronized (pool) {
            allocation.acquire(connection, true);
        }
        // As StreamAllocation.newStream() leaves it: the exchange's codec is the allocation's codec.
        Field field = StreamAllocation.class.getDeclaredField("codec");
        // Without this, finishing the response body makes StreamAllocation.streamFinished throw,
        // because the codecs would not match.
        field.setAccessible(true);
        field.set(allocation, codec);
        // The interceptor is handed the chain directly, so the interceptor list can be empty; the
        // three zeros are the connect, read and write timeouts.
        return new CallServerInterceptor(false).intercept(new RealInterceptorChain(Collections.emptyList(), allocation, codec,
                connection, 0, request, null, EventListener.NONE, 0, 0, 0));
    }

    @Test
    public void writesRequestAndReadsResponseWithBody() throws Exception {
        Response response = exchange(new Request.Builder().url("http://example.test/a").header("Content-Length", "3")
                .post(RequestBody.create(null, "abc")).build(), "HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nhi");
        // Only the request's own headers go out, because nothing in this chain adds Host or
        // User-Agent.
        assertEquals("POST /a HTTP/1.1\r\nContent-Length: 3\r\n\r\nabc", sent.readUtf8());
        assertEquals(200, response.code());
        assertEquals("hi", response.body().string());
    }

    @Test
    public void expectContinueAnsweredFirstSkipsBody() throws Exception {
        Response response = exchange(new Request.Builder().url("http://example.test/").header("Expect", "100-continue")
                .post(RequestBody.create(null, "abc")).build(), "HTTP/1.1 417 No\r\nContent-Length: 2\r\n\r\nno");
        // The body "abc" is never written, because the server answered with a final status instead
        // of 100.
        assertEquals("POST / HTTP/1.1\r\nExpect: 100-continue\r\n\r\n", sent.readUtf8());
        assertEquals(417, response.code());
        // A request cut short leaves the connection unfit for further streams.
        assertTrue(connection.noNewStreams);
    }

    @Test(expected = ProtocolException.class)
    public void noContentWithLengthThrows() throws Exception {
        // A 204 must carry no body, so a Content-Length of 5 contradicts it.
        exchange(new Request.Builder().url("http://example.test/").build(),
                "HTTP/1.1 204 No Content\r\nContent-Length: 5\r\n\r\n");
    }
}
