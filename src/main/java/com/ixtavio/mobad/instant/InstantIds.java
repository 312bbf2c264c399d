/*
 * Holds an immutable pair of optional strings and the adapter that turns it to and from tagged
 * fields, origin on tag 1 and secret on tag 2. Decoding fills a fresh Builder tag by tag and ends
 * in build(). Encoding walks the same tags in order and skips nulls, and the size method must
 * count exactly what the write method emits.
 */
package com.ixtavio.mobad.instant;

import com.heytap.nearx.a.a.a_2;

import java.io.IOException;

import okio.ByteString;

public final class InstantIds extends com.heytap.nearx.a.a.b<InstantIds, InstantIds.Builder> {
  public static final com.heytap.nearx.a.a.e<InstantIds> ADAPTER = new ProtoAdapter_InstantIds();

  private static final long serialVersionUID = 0L;

  public final String origin;

  public final String secret;

  public InstantIds(String origin, String secret, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.origin = origin;
    this.secret = secret;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (origin != null) builder.append(", origin=").append(origin);
    if (secret != null) builder.append(", secret=").append(secret);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class prefix. With origin "a" and secret null this yields InstantIds{origin=a}; with both
    // null the empty builder becomes InstantIds{}.
    return builder.replace(0, 2, "InstantIds{").append('}').toString();
  }

  public static final class Builder extends com.heytap.nearx.a.a.b.a<InstantIds, Builder> {
    public String origin;

    public String secret;

    public Builder() {
    }

    public Builder setOrigin(String origin) {
      this.origin = origin;
      return this;
    }

    public Builder setSecret(String secret) {
      this.secret = secret;
      return this;
    }

    public InstantIds build() {
      return new InstantIds(origin, secret, super.a());
    }
  }

  public static final class ProtoAdapter_InstantIds extends com.heytap.nearx.a.a.e<InstantIds> {
    public ProtoAdapter_InstantIds() {
      super(a_2.LENGTH_DELIMITED, InstantIds.class);
    }

    @Override
    public int a(InstantIds value) {
      // Null fields cost nothing and are not written, so this sum must skip exactly the fields the
      // write method skips, or the reported length will disagree with the bytes.
      return (value.origin != null ? com.heytap.nearx.a.a.e.p_3.a(1, value.origin) : 0)
          + (value.secret != null ? com.heytap.nearx.a.a.e.p_3.a(2, value.secret) : 0)
          + value.a().size();
    }

    @Override
    public void a(com.heytap.nearx.a.a.g writer, InstantIds value) throws IOException {
      if (value.origin != null) com.heytap.nearx.a.a.e.p_3.a(writer, 1, value.origin);
      if (value.secret != null) com.heytap.nearx.a.a.e.p_3.a(writer, 2, value.secret);
      writer.a(value.a());
    }

    @Override
    public InstantIds a(com.heytap.nearx.a.a.f reader) throws IOException {
      return decode(reader);
    }

    public InstantIds decode(com.heytap.nearx.a.a.f reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.a();
      // A tag that repeats calls its setter again, so the last value read wins.
      for (int tag; (tag = reader.b()) != -1;) {
        switch (tag) {
          case 1: builder.setOrigin(com.heytap.nearx.a.a.e.p_3.a(reader)); break;
          case 2: builder.setSecret(com.heytap.nearx.a.a.e.p_3.a(reader)); break;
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
