/*
 * Holds an immutable snapshot of five optional values and the adapter that moves it through tags 1
 * to 5: a Boolean installed flag, two version strings and two Long times. Builder collects values,
 * and build() passes them together with the extra bytes from super.a() to the constructor; decode
 * drives that path from the reader. The size and write methods walk the same tags in the same
 * order. Any field may be null, and a null field is left out of both the size and the written
 * output.
 */
package com.ixtavio.mobad.instant;

import com.heytap.nearx.a.a.a_2;

import java.io.IOException;

import okio.ByteString;

public final class InstantInfo extends com.heytap.nearx.a.a.b<InstantInfo, InstantInfo.Builder> {
  public static final com.heytap.nearx.a.a.e<InstantInfo> ADAPTER = new ProtoAdapter_InstantInfo();

  /**
   * These defaults are not applied by decode: a field absent from the input stays null in the
   * built object, so callers that want the default must substitute it themselves.
   */
  public static final Boolean DEFAULT_INSTALLED = false;

  public static final Long DEFAULT_FIRST_ACTIVE_TIME = 0L;

  public static final Long DEFAULT_DAY_FIRST_ACTIVE_TIME = 0L;

  private static final long serialVersionUID = 0L;

  public final Boolean installed;

  public final String version;

  public final String sdkVersion;

  public final Long firstActiveTime;

  public final Long dayFirstActiveTime;

  /**
   * Fields are stored as given, with no null check or substitution of the DEFAULT_ constants.
   */
  public InstantInfo(Boolean installed, String version, String sdkVersion, Long firstActiveTime, Long dayFirstActiveTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.installed = installed;
    this.version = version;
    this.sdkVersion = sdkVersion;
    this.firstActiveTime = firstActiveTime;
    this.dayFirstActiveTime = dayFirstActiveTime;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (installed != null) builder.append(", installed=").append(installed);
    if (version != null) builder.append(", version=").append(version);
    if (sdkVersion != null) builder.append(", sdkVersion=").append(sdkVersion);
    if (firstActiveTime != null) builder.append(", firstActiveTime=").append(firstActiveTime);
    if (dayFirstActiveTime != null) builder.append(", dayFirstActiveTime=").append(dayFirstActiveTime);
    // Only non-null fields are printed, and the first ", " is replaced by the prefix, so an object
    // with just version "1" prints InstantInfo{version=1}.
    return builder.replace(0, 2, "InstantInfo{").append('}').toString();
  }

  public static final class Builder extends com.heytap.nearx.a.a.b.a<InstantInfo, Builder> {
    public Boolean installed;

    public String version;

    public String sdkVersion;

    public Long firstActiveTime;

    public Long dayFirstActiveTime;

    public Builder() {
    }

    public Builder setInstalled(Boolean installed) {
      this.installed = installed;
      return this;
    }

    public Builder setVersion(String version) {
      this.version = version;
      return this;
    }

    public Builder setSdkVersion(String sdkVersion) {
      this.sdkVersion = sdkVersion;
      return this;
    }

    public Builder setFirstActiveTime(Long firstActiveTime) {
      this.firstActiveTime = firstActiveTime;
      return this;
    }

    public Builder setDayFirstActiveTime(Long dayFirstActiveTime) {
      this.dayFirstActiveTime = dayFirstActiveTime;
      return this;
    }

    public InstantInfo build() {
      return new InstantInfo(installed, version, sdkVersion, firstActiveTime, dayFirstActiveTime, super.a());
    }
  }

  public static final class ProtoAdapter_InstantInfo extends com.heytap.nearx.a.a.e<InstantInfo> {
    public ProtoAdapter_InstantInfo() {
      super(a_2.LENGTH_DELIMITED, InstantInfo.class);
    }

    @Override
    public int a(InstantInfo value) {
      // Boolean tag 1 goes through c_3, both strings through p_3 and both Long times through i_3.
      // The write and decode methods must use the same helper for each tag, or the sizes and read
      // values will not match what was written.
      return (value.installed != null ? com.heytap.nearx.a.a.e.c_3.a(1, value.installed) : 0)
          + (value.version != null ? com.heytap.nearx.a.a.e.p_3.a(2, value.version) : 0)
          + (value.sdkVersion != null ? com.heytap.nearx.a.a.e.p_3.a(3, value.sdkVersion) : 0)
          + (value.firstActiveTime != null ? com.heytap.nearx.a.a.e.i_3.a(4, value.firstActiveTime) : 0)
          + (value.dayFirstActiveTime != null ? com.heytap.nearx.a.a.e.i_3.a(5, value.dayFirstActiveTime) : 0)
          + value.a().size();
    }

    @Override
    public void a(com.heytap.nearx.a.a.g writer, InstantInfo value) throws IOException {
      if (value.installed != null) com.heytap.nearx.a.a.e.c_3.a(writer, 1, value.installed);
      if (value.version != null) com.heytap.nearx.a.a.e.p_3.a(writer, 2, value.version);
      if (value.sdkVersion != null) com.heytap.nearx.a.a.e.p_3.a(writer, 3, value.sdkVersion);
      if (value.firstActiveTime != null) com.heytap.nearx.a.a.e.i_3.a(writer, 4, value.firstActiveTime);
      if (value.dayFirstActiveTime != null) com.heytap.nearx.a.a.e.i_3.a(writer, 5, value.dayFirstActiveTime);
      writer.a(value.a());
    }

    @Override
    public InstantInfo a(com.heytap.nearx.a.a.f reader) throws IOException {
      return decode(reader);
    }

    public InstantInfo decode(com.heytap.nearx.a.a.f reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.a();
      // Reading runs until b() returns -1. The value saved from reader.a() before the loop is
      // passed back to reader.a(token) after it, so the two calls must stay paired around the
      // loop.
      for (int tag; (tag = reader.b()) != -1;) {
        switch (tag) {
          case 1: builder.setInstalled(com.heytap.nearx.a.a.e.c_3.a(reader)); break;
          case 2: builder.setVersion(com.heytap.nearx.a.a.e.p_3.a(reader)); break;
          case 3: builder.setSdkVersion(com.heytap.nearx.a.a.e.p_3.a(reader)); break;
          case 4: builder.setFirstActiveTime(com.heytap.nearx.a.a.e.i_3.a(reader)); break;
          // Tags may arrive in any order. Each case sets only its own builder field, and a
          // repeated tag overwrites the earlier value.
          case 5: builder.setDayFirstActiveTime(com.heytap.nearx.a.a.e.i_3.a(reader)); break;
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
