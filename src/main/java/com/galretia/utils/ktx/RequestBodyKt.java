/*
 * Turns strings and JSONObjects into OkHttp request bodies typed as UTF-8 JSON, and reads a
 * request body back into a string. The JSONObject overload serializes with toString and delegates
 * to the string overload. bodyToString writes the body into an Okio buffer, then decodes it with
 * the charset from the body's content type, falling back to UTF-8.
 */
package com.galretia.utils.ktx;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONObject;

public final class RequestBodyKt {
   public static final RequestBody toJsonRequestBody(String $this$toJsonRequestBody) {
      Intrinsics.checkNotNullParameter($this$toJsonRequestBody, "<this>");
      MediaType mediaType = MediaType.get("application/json; charset=utf-8");
      return RequestBody.create(mediaType, $this$toJsonRequestBody);
   }

   public static final RequestBody toJsonRequestBody(JSONObject $this$toJsonRequestBody) {
      Intrinsics.checkNotNullParameter($this$toJsonRequestBody, "<this>");
      String json = $this$toJsonRequestBody.toString();
      Intrinsics.checkNotNullExpressionValue(json, "toString()");
      return toJsonRequestBody(json);
   }

   public static final String bodyToString(RequestBody $this$bodyToString) throws IOException {
      Intrinsics.checkNotNullParameter($this$bodyToString, "<this>");
      Buffer buffer = new Buffer();
      // Any IOException from writeTo propagates to the caller before decoding starts.
      $this$bodyToString.writeTo(buffer);
      MediaType mediaType = $this$bodyToString.contentType();
      Charset contentCharset;
      if (mediaType == null) {
         contentCharset = null;
      } else {
         // UTF-8 is also used when a content type exists but names no charset; a missing content
         // type is handled by the fallback below.
         contentCharset = mediaType.charset(StandardCharsets.UTF_8);
      }

      Charset charset = contentCharset;
      if (charset == null) {
         charset = StandardCharsets.UTF_8;
         Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
      }

      return buffer.readString(charset);
   }
}
