/*
 * A Retrofit converter factory that turns JSON response bodies into objects of the declared type
 * and turns request objects into UTF-8 JSON bodies, both through the Gson handed to the
 * constructor.
 */
package com.welnozo.breeze.mobile2;

import com.ailleron.gson.Gson;
import com.ailleron.gson.TypeAdapter;
import com.ailleron.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** JSON bodies of the mobile2 services, read and written with the app's Gson. */
public final class GsonConverterFactory extends Converter.Factory {

	static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

	private final Gson gson;

	public GsonConverterFactory(Gson gson) {
		this.gson = gson;
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		// The adapter is looked up once, when the converter is made, not on each reply.
		final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new Converter<ResponseBody, Object>() {
			@Override
			public Object convert(ResponseBody value) throws IOException {
				try {
					return adapter.fromJson(value.charStream());
				} finally {
					value.close();
				}
			}
		};
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
			Annotation[] methodAnnotations, Retrofit retrofit) {
		final Type bodyType = type;
		return new Converter<Object, RequestBody>() {
			@Override
			public RequestBody convert(Object value) {
				// Serialised with the declared parameter type rather than the value's runtime
				// class, so generic types such as Map<String, String> are written as declared.
				return RequestBody.create(JSON, gson.toJson(value, bodyType).getBytes(StandardCharsets.UTF_8));
			}
		};
	}
}
