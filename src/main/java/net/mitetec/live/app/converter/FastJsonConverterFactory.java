/*
 * Retrofit converter factory that serializes request bodies and deserializes response bodies with
 * fastjson. create() uses fastjson's global SerializeConfig, while the other create takes a custom
 * one that only affects request serialization. Both converter methods accept every type and never
 * return null, so a body converter factory added after this one is not reached.
 */
package net.mitetec.live.app.converter;

import com.alibaba.fastjson.serializer.SerializeConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class FastJsonConverterFactory extends Converter.Factory {
  private final SerializeConfig serializeConfig;

  public static FastJsonConverterFactory create() {
    return new FastJsonConverterFactory(SerializeConfig.getGlobalInstance());
  }

  public static FastJsonConverterFactory create(SerializeConfig serializeConfig) {
    return new FastJsonConverterFactory(serializeConfig);
  }

  private FastJsonConverterFactory(SerializeConfig serializeConfig) {
    // Rejecting null here makes a missing config fail at construction rather than on the first
    // request.
    if (serializeConfig == null) throw new NullPointerException("mapper == null");
    this.serializeConfig = serializeConfig;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    return new FastJsonRequestBodyConverter<>(serializeConfig);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    // Only the target Type is handed over; serializeConfig plays no part in reading responses.
    return new FastJsonResponseBodyConverter<>(type);
  }
}
