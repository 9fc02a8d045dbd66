package o3;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.internal.http2.StreamResetException;

import okio.Sink;

/**
 * Codec for one exchange. Calls run a, then optionally f with d, then c, then e, then b.
 */
public interface c {
	
	/**
	 * Returns a sink where the request body can be written.
	 *
	 */
	Sink f(Request request , long contentLength);
	
	/**
	 * Writes the headers of {@code request}.
	 */
	void a(Request request) throws IOException;
	
	/** Flush the request. */
	void d() ;
	
	/** Flush the request and signal no more bytes will be transmitted. */
	void c() ;
	
	
	/**
	 * Parses bytes of a response header.
	 *
	 * @param expectContinue true to return null if this is an intermediate response with a "100"
	 *     response code. Otherwise this method never returns null.
	 */
	Response.Builder e( boolean expectContinue)
			throws ProtocolException, StreamResetException;
	
	/** Returns a stream that reads the response body. */
	ResponseBody b( Response response);
	
}
