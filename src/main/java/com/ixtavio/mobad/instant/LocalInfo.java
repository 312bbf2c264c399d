/*
 * Holds an immutable trio of optional strings (region, language and country on tags 1 to 3), along
 * with a builder and an adapter. Decoding fills a Builder from the reader and finishes with
 * build(), which also passes the extra bytes from super.a(). Encoding writes the same tags in
 * order and skips nulls, and the size method must count the same fields.
 */
package com.ixtavio.mobad.instant;

import com.heytap.nearx.a.a.a_2;

import java.io.IOException;

import okio.ByteString;

public final class LocalInfo extends com.heytap.nearx.a.a.b<LocalInfo, LocalInfo.Builder> {
  public static final com.heytap.nearx.a.a.e<LocalInfo> ADAPTER = new ProtoAdapter_LocalInfo();

  private static final long serialVersionUID = 0L;

  public final String region;

  public final String language;

  public final String country;

  public LocalInfo(String region, String language, String country, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.region = region;
    this.language = language;
    this.country = country;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (region != null) builder.append(", region=").append(region);
    if (language != null) builder.append(", language=").append(language);
    if (country != null) builder.append(", country=").append(country);
    // With only country "x" set this prints LocalInfo{country=x}. With nothing set, the empty
    // builder still gets the prefix, giving LocalInfo{}.
    return builder.replace(0, 2, "LocalInfo{").append('}').toString();
  }

  public static final class Builder extends com.heytap.nearx.a.a.b.a<LocalInfo, Builder> {
    public String region;

    public String language;

    public String country;

    public Builder() {
    }

    public Builder setRegion(String region) {
      this.region = region;
      return this;
    }

    public Builder setLanguage(String language) {
      this.language = language;
      return this;
    }

    public Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    public LocalInfo build() {
      return new LocalInfo(region, language, country, super.a());
    }
  }

  public static final class ProtoAdapter_LocalInfo extends com.heytap.nearx.a.a.e<LocalInfo> {
    public ProtoAdapter_LocalInfo() {
      super(a_2.LENGTH_DELIMITED, LocalInfo.class);
    }

    @Override
    public int a(LocalInfo value) {
      // All three fields use p_3, and each null field contributes 0, matching its absence from the
      // write method's output.
      return (value.region != null ? com.heytap.nearx.a.a.e.p_3.a(1, value.region) : 0)
          + (value.language != null ? com.heytap.nearx.a.a.e.p_3.a(2, value.language) : 0)
          + (value.country != null ? com.heytap.nearx.a.a.e.p_3.a(3, value.country) : 0)
          + value.a().size();
    }

    @Override
    public void a(com.heytap.nearx.a.a.g writer, LocalInfo value) throws IOException {
      if (value.region != null) com.heytap.nearx.a.a.e.p_3.a(writer, 1, value.region);
      if (value.language != null) com.heytap.nearx.a.a.e.p_3.a(writer, 2, value.language);
      if (value.country != null) com.heytap.nearx.a.a.e.p_3.a(writer, 3, value.country);
      // Extra bytes from value.a() go out after the known fields, and the size method also counts
      // them last.
      writer.a(value.a());
    }

    @Override
    public LocalInfo a(com.heytap.nearx.a.a.f reader) throws IOException {
      return decode(reader);
    }

    public LocalInfo decode(com.heytap.nearx.a.a.f reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.a();
      // The loop runs until b() returns -1, and the reader.a(token) call after it must pair with
      // the reader.a() call before it.
      for (int tag; (tag = reader.b()) != -1;) {
        switch (tag) {
          case 1: builder.setRegion(com.heytap.nearx.a.a.e.p_3.a(reader)); break;
          case 2: builder.setLanguage(com.heytap.nearx.a.a.e.p_3.a(reader)); break;
          // A repeated tag overwrites the earlier value through its setter, so the last region,
          // language or country read is kept.
          case 3: builder.setCountry(com.heytap.nearx.a.a.e.p_3.a(reader)); break;
          default: {
            // unrecognised tags are kept as unknown fields
            a_2 fieldEncoding = reader.c();
            builder.a(tag, fieldEncoding, fieldEncoding.a().a(reader));
          }
        }
      }
      reader.a(token);
      return builder.build();
    }
  }
}
