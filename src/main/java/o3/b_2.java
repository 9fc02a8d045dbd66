package o3;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;
import java.util.logging.Logger;

import k3.a0_2;
import k3.e0_2;
import k3.u;

import v3.n_2;
import v3.q_2;
import v3.v_2;

/**
 * Sends request headers and an optional body, then reads the response headers and body on one
 * exchange.
 */
public final class b_2 implements u {
	
	public final boolean a;

	/**
	 * When true, a 101 response gets body l3.c.c_3 instead of the codec's stream.
	 */
	public b_2(boolean forWebSocket) {
		this.a = forWebSocket;
	}
	
	@Override
	public e0_2 a(u.a_2 chain) throws IOException {
		f_2 realChain = (f_2)chain;
		c httpCodec = realChain.c_3;
		n3.f_2 streamAllocation = realChain.b;
		n3.c connection = realChain.d;
		a0_2 original = realChain.f;
		long sentRequestMillis = System.currentTimeMillis();
		Objects.requireNonNull(realChain.h);
		// Headers must be written before any body.
		httpCodec.a(original);
		Objects.requireNonNull(realChain.h);
		e0_2.a_2 responseBuilder = null;
		// A body is sent only when a2.e_2.H accepts the method and a body is present.
		if (a2.e_2.H( original.b) && original.d != null) {
			// With Expect: 100-continue, headers are flushed and read with expectContinue true. A
			// null result means 100 arrived, so the body is sent. Otherwise the final response is
			// already here and the body is skipped.
			if("100-continue".equalsIgnoreCase(original.c_3.a("Expect"))) {
				httpCodec.d();
				Objects.requireNonNull(realChain.h);
				responseBuilder = httpCodec.e( true);
			}

			if(null == responseBuilder) {
				Objects.requireNonNull(realChain.h);
				
				long contentLength = original.d.a();
				b_2.a_2 requestBodyOut = new b_2.a_2(httpCodec.f( original, contentLength));
				Logger logger = n_2.a;

				q_2 bufferedRequestBody = new q_2(requestBodyOut);
				original.d.c(bufferedRequestBody);
				bufferedRequestBody.close();


				Objects.requireNonNull(realChain.h);
			} else if(!connection.h()) {
				streamAllocation.f();
			}
		}

		// Finishes the request before any response headers are read.
		httpCodec.c();
		
		{
			if(responseBuilder == null) {
				Objects.requireNonNull(realChain.h);
				responseBuilder = httpCodec.e( false);
			}

			responseBuilder.a = original;
			responseBuilder.e = streamAllocation.b().f;
			responseBuilder.k = sentRequestMillis;
			responseBuilder.l = System.currentTimeMillis();
			e0_2 response = responseBuilder.a();
			int code = response.d;

			// A 100 status read here is discarded, and the next header block becomes the response.
			if(code == 100) {
				responseBuilder = httpCodec.e( false);
				responseBuilder.a = original;
				responseBuilder.e = streamAllocation.b().f;
				responseBuilder.k = sentRequestMillis;
				responseBuilder.l = System.currentTimeMillis();
				response = responseBuilder.a();
				code = response.d;

			}

			Objects.requireNonNull(realChain.h);
			if(this.a && code == 101) {
				responseBuilder = new e0_2.a_2(response);
				responseBuilder.g = l3.c.c_3 ;
			} else {
				responseBuilder = new e0_2.a_2(response);
				responseBuilder.g = httpCodec.b( response);
			}

			response = responseBuilder.a();
			// "Connection: close" on either the request or the response calls
			// streamAllocation.f().
			if(!"close".equalsIgnoreCase(response.b.c_3.a("Connection"))) {
				String connectionHeader = response.g.a("Connection");
				if("close".equalsIgnoreCase(connectionHeader)) {
					streamAllocation.f();
				}
			} else {
				streamAllocation.f();
			}

			// 204 and 205 must carry no body. For example, a 204 with length 5 throws.
			if((code == 204 || code == 205) && response.h.e() > 0L) {
				throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + response.h.e());
			} else {
				return response;
			}
		}
	}
	
	/**
	 * Counts the bytes passed through h in c.
	 */
	public static final class a_2 extends v3.i_2 {
		public long c;

		public a_2(v_2 delegate) {
			super(delegate);
		}

		@Override 
		public void h(v3.e_2 source, long byteCount) {
			super.h(source, byteCount);
			this.c += byteCount;
		}
	}
}
