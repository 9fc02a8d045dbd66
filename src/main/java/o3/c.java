package o3;

import java.io.IOException;
import java.net.ProtocolException;

import k3.a0_2;
import k3.e0_2;
import k3.g0_2;

import q3.t_2;

import v3.v_2;

/**
 * Codec for one exchange. Calls run a, then optionally f with d, then c, then e, then b.
 */
public interface c {
	
	/**
	 * Returns a sink where the request body can be written.
	 *
	 */
	v_2 f(a0_2 request , long contentLength);
	
	/**
	 * Writes the headers of {@code request}.
	 */
	void a(a0_2 request) throws IOException;
	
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
	e0_2.a_2 e( boolean expectContinue)
			throws ProtocolException, t_2;
	
	/** Returns a stream that reads the response body. */
	g0_2 b( e0_2 response);
	
}
