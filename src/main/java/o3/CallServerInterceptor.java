/*
 * Acts as the last interceptor of an OkHttp chain: it writes the request to the codec and reads
 * the response back. Headers are written first. A body follows only for methods that allow one,
 * and an "Expect: 100-continue" request waits for the server's answer before sending it. The
 * response gets its request, handshake and timestamps. A single interim 100 is skipped, and the
 * codec's body stream is attached unless a web socket call got 101. "Connection: close" on either
 * side stops new streams, and 204 or 205 with a positive length is rejected.
 */
package o3;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.HttpCodec;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class CallServerInterceptor implements Interceptor {
	
	public final boolean forWebSocket;

	/**
	 * When true, a 101 response gets body Util.EMPTY_RESPONSE instead of the codec's stream.
	 */
	public CallServerInterceptor(boolean forWebSocket) {
		this.forWebSocket = forWebSocket;
	}
	
	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		// The cast throws ClassCastException for any other Chain type; the codec, stream
		// allocation and connection are all read from that chain.
		RealInterceptorChain realChain = (RealInterceptorChain)chain;
		HttpCodec httpCodec = realChain.httpStream();
		StreamAllocation streamAllocation = realChain.streamAllocation();
		RealConnection connection = (RealConnection) realChain.connection();
		Request request = realChain.request();
		// Taken before the headers are written, so sentRequestAtMillis marks the start of the
		// exchange.
		long sentRequestMillis = System.currentTimeMillis();
		Objects.requireNonNull(realChain.eventListener());
		httpCodec.writeRequestHeaders(request);
		Objects.requireNonNull(realChain.eventListener());
		Response.Builder responseBuilder = null;
		// A body is sent only when HttpMethod.permitsRequestBody accepts the method and a body is present.
		if (HttpMethod.permitsRequestBody( request.method()) && request.body() != null) {
			// The headers are flushed and readResponseHeaders(true) is called. A null builder
			// means the server said continue, so the body is written below; a non-null builder is
			// already the final response, so no body is sent.
			if("100-continue".equalsIgnoreCase(request.header("Expect"))) {
				httpCodec.flushRequest();
				Objects.requireNonNull(realChain.eventListener());
				responseBuilder = httpCodec.readResponseHeaders( true);
			}

			if(null == responseBuilder) {
				Objects.requireNonNull(realChain.eventListener());
				
				long contentLength = request.body().contentLength();
				CountingSink requestBodyOut = new CountingSink(httpCodec.createRequestBody( request, contentLength));

				// The buffer lets writeTo make small writes; close() flushes them and closes the
				// codec's body sink.
				BufferedSink bufferedRequestBody = Okio.buffer(requestBodyOut);
				request.body().writeTo(bufferedRequestBody);
				bufferedRequestBody.close();


				Objects.requireNonNull(realChain.eventListener());
			} else if(!connection.isMultiplexed()) {
				streamAllocation.noNewStreams();
			}
		}

		// Runs on every path, including when the body was skipped.
		httpCodec.finishRequest();
		
		{
			if(responseBuilder == null) {
				Objects.requireNonNull(realChain.eventListener());
				responseBuilder = httpCodec.readResponseHeaders( false);
			}

			responseBuilder.request(request);
			responseBuilder.handshake(streamAllocation.connection().handshake());
			responseBuilder.sentRequestAtMillis(sentRequestMillis);
			responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());
			Response response = responseBuilder.build();
			int code = response.code();

			// An unrequested interim 100 is dropped and the headers are read once more; only one
			// such reply is skipped.
			if(code == 100) {
				responseBuilder = httpCodec.readResponseHeaders( false);
				responseBuilder.request(request);
				responseBuilder.handshake(streamAllocation.connection().handshake());
				responseBuilder.sentRequestAtMillis(sentRequestMillis);
				responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());
				response = responseBuilder.build();
				code = response.code();

			}

			Objects.requireNonNull(realChain.eventListener());
			// A web socket call that gets 101 receives an empty body instead of a stream from the
			// codec.
			if(this.forWebSocket && code == 101) {
				responseBuilder = response.newBuilder();
				responseBuilder.body(Util.EMPTY_RESPONSE);
			} else {
				responseBuilder = response.newBuilder();
				responseBuilder.body(httpCodec.openResponseBody( response));
			}

			response = responseBuilder.build();
			// "Connection: close" on either the request or the response calls
			// streamAllocation.noNewStreams().
			if(!"close".equalsIgnoreCase(response.request().header("Connection"))) {
				String connectionHeader = response.header("Connection");
				if("close".equalsIgnoreCase(connectionHeader)) {
					streamAllocation.noNewStreams();
				}
			} else {
				streamAllocation.noNewStreams();
			}

			// For example, a 204 with Content-Length 10 throws ProtocolException, while a length
			// of 0 or -1 (unknown) passes.
			if((code == 204 || code == 205) && response.body().contentLength() > 0L) {
				throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + response.body().contentLength());
			} else {
				return response;
			}
		}
	}
	
	/**
	 * Counts the bytes passed through write in successfulCount.
	 */
	public static final class CountingSink extends ForwardingSink {
		/**
		 * Increased only after the delegate's write returns, so a write that throws is not
		 * counted.
		 */
		public long successfulCount;

		public CountingSink(Sink delegate) {
			super(delegate);
		}

		@Override 
		public void write(Buffer source, long byteCount) throws IOException {
			super.write(source, byteCount);
			this.successfulCount += byteCount;
		}
	}
}
