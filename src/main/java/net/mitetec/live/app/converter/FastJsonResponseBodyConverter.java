/*
 * Turns a Retrofit response body into the requested type with fastjson. The whole body is read as
 * a string, and the body is closed in finally even when parsing throws.
 */
package net.mitetec.live.app.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Type type;

  public FastJsonResponseBodyConverter(Type type) {
    this.type = type;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    try {
      return JSON.parseObject(value.string(), type);
    } finally {
      value.close();
    }
  }
}
