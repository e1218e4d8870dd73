/*
 * Converts an outgoing value into a JSON request body. fastjson writes the value to bytes, and the
 * bytes are sent with a UTF-8 JSON media type.
 */
package net.mitetec.live.app.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
  private final SerializeConfig serializeConfig;

  public FastJsonRequestBodyConverter(SerializeConfig serializeConfig) {
    this.serializeConfig = serializeConfig;
  }

  @Override public RequestBody convert(T value) throws IOException {
    // Field naming and type handling follow the serializers registered in serializeConfig.
    byte[] content = JSON.toJSONBytes(value, serializeConfig);
    return RequestBody.create(MEDIA_TYPE, content);
  }
}
