/*
 * Holds an immutable set of thirteen optional interaction settings, twelve Integer values and one
 * Boolean, together with the adapter that encodes and decodes them on tags 1 to 13. Builder
 * setters fill mutable fields, and build() passes them and the extra bytes from super.a() to the
 * constructor. decode drives that path by dispatching each tag to its setter. The size and write
 * methods walk tags 1 to 13 in order and skip every null field, so the two must stay in step. A
 * field missing from the input is left null, because decode does not substitute the DEFAULT_
 * constants.
 */
package com.ixtavio.mobad.instant;

import com.heytap.nearx.a.a.a_2;

import java.io.IOException;

import okio.ByteString;

public final class InteractionSensor extends com.heytap.nearx.a.a.b<InteractionSensor, InteractionSensor.Builder> {
  public static final com.heytap.nearx.a.a.e<InteractionSensor> ADAPTER = new ProtoAdapter_InteractionSensor();

  /**
   * Defaults for tags 1 and 2. Like every DEFAULT_ constant here, they are not applied during
   * decoding, so callers must fall back to them when a field is null.
   */
  public static final Integer DEFAULT_SHAKE_SENSOR_TIME = 3000;
  public static final Integer DEFAULT_SHAKE_SENSOR_DIFF = 15000;

  public static final Integer DEFAULT_TILT_ANGLE = 30;

  public static final Integer DEFAULT_TILT_TIME = 2000;

  public static final Boolean DEFAULT_BIDIRECTIONAL_TILT = true;

  public static final Integer DEFAULT_FORWARD_ANGLE = 30;

  public static final Integer DEFAULT_FORWARD_TIME = 1000;

  /**
   * The last six defaults are all 0, so once a caller replaces a null with one of them, an
   * explicit 0 and a missing value look the same.
   */
  public static final Integer DEFAULT_UP_SLIDE_DISTANCE = 0;

  public static final Integer DEFAULT_FULL_SCREEN_SLIDE_DISTANCE = 0;

  public static final Integer DEFAULT_SHAKE_AND_UP_SLIDE_SENSOR_TIME = 0;

  public static final Integer DEFAULT_SHAKE_AND_UP_SLIDE_SENSOR_DIFF = 0;

  public static final Integer DEFAULT_SHAKE_AND_UP_SLIDE_DISTANCE = 0;

  public static final Integer DEFAULT_SLIDE_LAYER_DISTANCE = 0;

  private static final long serialVersionUID = 0L;

  /**
   * Each public field maps to one tag in declaration order: shakeSensorTime is 1,
   * bidirectionalTilt is 5 and slideLayerDistance is 13.
   */
  public final Integer shakeSensorTime;

  public final Integer shakeSensorDiff;

  public final Integer tiltAngle;

  public final Integer tiltTime;

  /**
   * The only Boolean field. In all three adapter methods it uses a different helper (c_3) from the
   * Integer fields (d_3).
   */
  public final Boolean bidirectionalTilt;

  public final Integer forwardAngle;

  public final Integer forwardTime;

  public final Integer upSlideDistance;

  public final Integer fullScreenSlideDistance;

  public final Integer shakeAndUpSlideSensorTime;

  public final Integer shakeAndUpSlideSensorDiff;

  public final Integer shakeAndUpSlideDistance;

  public final Integer slideLayerDistance;

  /**
   * Arguments are positional in tag order and stored as given, so adding a field means matching
   * its position both in this signature and in the call inside build().
   */
  public InteractionSensor(Integer shakeSensorTime, Integer shakeSensorDiff, Integer tiltAngle, Integer tiltTime, Boolean bidirectionalTilt, Integer forwardAngle, Integer forwardTime, Integer upSlideDistance, Integer fullScreenSlideDistance, Integer shakeAndUpSlideSensorTime, Integer shakeAndUpSlideSensorDiff, Integer shakeAndUpSlideDistance, Integer slideLayerDistance, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.shakeSensorTime = shakeSensorTime;
    this.shakeSensorDiff = shakeSensorDiff;
    this.tiltAngle = tiltAngle;
    this.tiltTime = tiltTime;
    this.bidirectionalTilt = bidirectionalTilt;
    this.forwardAngle = forwardAngle;
    this.forwardTime = forwardTime;
    this.upSlideDistance = upSlideDistance;
    this.fullScreenSlideDistance = fullScreenSlideDistance;
    this.shakeAndUpSlideSensorTime = shakeAndUpSlideSensorTime;
    this.shakeAndUpSlideSensorDiff = shakeAndUpSlideSensorDiff;
    this.shakeAndUpSlideDistance = shakeAndUpSlideDistance;
    this.slideLayerDistance = slideLayerDistance;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (shakeSensorTime != null) builder.append(", shakeSensorTime=").append(shakeSensorTime);
    if (shakeSensorDiff != null) builder.append(", shakeSensorDiff=").append(shakeSensorDiff);
    if (tiltAngle != null) builder.append(", tiltAngle=").append(tiltAngle);
    if (tiltTime != null) builder.append(", tiltTime=").append(tiltTime);
    // The label printed here is isBidirectionalTilt rather than the field name, so log output uses
    // that key.
    if (bidirectionalTilt != null) builder.append(", isBidirectionalTilt=").append(bidirectionalTilt);
    if (forwardAngle != null) builder.append(", forwardAngle=").append(forwardAngle);
    if (forwardTime != null) builder.append(", forwardTime=").append(forwardTime);
    if (upSlideDistance != null) builder.append(", upSlideDistance=").append(upSlideDistance);
    if (fullScreenSlideDistance != null) builder.append(", fullScreenSlideDistance=").append(fullScreenSlideDistance);
    if (shakeAndUpSlideSensorTime != null) builder.append(", shakeAndUpSlideSensorTime=").append(shakeAndUpSlideSensorTime);
    if (shakeAndUpSlideSensorDiff != null) builder.append(", shakeAndUpSlideSensorDiff=").append(shakeAndUpSlideSensorDiff);
    if (shakeAndUpSlideDistance != null) builder.append(", shakeAndUpSlideDistance=").append(shakeAndUpSlideDistance);
    if (slideLayerDistance != null) builder.append(", slideLayerDistance=").append(slideLayerDistance);
    // Every field line starts with ", " and replace(0, 2, ...) turns the first one into the
    // prefix. So tiltAngle 30 alone prints InteractionSensor{tiltAngle=30}, and an object with no
    // fields prints InteractionSensor{}.
    return builder.replace(0, 2, "InteractionSensor{").append('}').toString();
  }

  /**
   * Mutable staging area: setters only assign and return this for chaining, and any field never
   * set goes to the constructor as null.
   */
  public static final class Builder extends com.heytap.nearx.a.a.b.a<InteractionSensor, Builder> {
    public Integer shakeSensorTime;

    public Integer shakeSensorDiff;

    public Integer tiltAngle;

    public Integer tiltTime;

    public Boolean bidirectionalTilt;

    public Integer forwardAngle;

    public Integer forwardTime;

    public Integer upSlideDistance;

    public Integer fullScreenSlideDistance;

    public Integer shakeAndUpSlideSensorTime;

    public Integer shakeAndUpSlideSensorDiff;

    public Integer shakeAndUpSlideDistance;

    public Integer slideLayerDistance;

    public Builder() {
    }

    /**
     * Setters appear in a different order from the fields. The order does not matter, because each
     * setter assigns only its own field.
     */
    public Builder setShakeSensorDiff(Integer shakeSensorDiff) {
      this.shakeSensorDiff = shakeSensorDiff;
      return this;
    }

    public Builder setShakeSensorTime(Integer shakeSensorTime) {
      this.shakeSensorTime = shakeSensorTime;
      return this;
    }

    public Builder setTiltAngle(Integer tiltAngle) {
      this.tiltAngle = tiltAngle;
      return this;
    }

    public Builder setTiltTime(Integer tiltTime) {
      this.tiltTime = tiltTime;
      return this;
    }

    public Builder setBidirectionalTilt(Boolean bidirectionalTilt) {
      this.bidirectionalTilt = bidirectionalTilt;
      return this;
    }

    public Builder setForwardAngle(Integer forwardAngle) {
      this.forwardAngle = forwardAngle;
      return this;
    }

    public Builder setForwardTime(Integer forwardTime) {
      this.forwardTime = forwardTime;
      return this;
    }

    public Builder setUpSlideDistance(Integer upSlideDistance) {
      this.upSlideDistance = upSlideDistance;
      return this;
    }

    public Builder setFullScreenSlideDistance(Integer fullScreenSlideDistance) {
      this.fullScreenSlideDistance = fullScreenSlideDistance;
      return this;
    }

    public Builder setShakeAndUpSlideSensorTime(Integer shakeAndUpSlideSensorTime) {
      this.shakeAndUpSlideSensorTime = shakeAndUpSlideSensorTime;
      return this;
    }

    public Builder setShakeAndUpSlideSensorDiff(Integer shakeAndUpSlideSensorDiff) {
      this.shakeAndUpSlideSensorDiff = shakeAndUpSlideSensorDiff;
      return this;
    }

    public Builder setShakeAndUpSlideDistance(Integer shakeAndUpSlideDistance) {
      this.shakeAndUpSlideDistance = shakeAndUpSlideDistance;
      return this;
    }

    public Builder setSlideLayerDistance(Integer slideLayerDistance) {
      this.slideLayerDistance = slideLayerDistance;
      return this;
    }

    public InteractionSensor build() {
      // The argument order must match the constructor exactly, since adjacent Integer arguments
      // would still compile if swapped.
      return new InteractionSensor(shakeSensorTime, shakeSensorDiff, tiltAngle, tiltTime, bidirectionalTilt, forwardAngle, forwardTime, upSlideDistance, fullScreenSlideDistance, shakeAndUpSlideSensorTime, shakeAndUpSlideSensorDiff, shakeAndUpSlideDistance, slideLayerDistance, super.a());
    }
  }

  public static final class ProtoAdapter_InteractionSensor extends com.heytap.nearx.a.a.e<InteractionSensor> {
    /**
     * The LENGTH_DELIMITED constant passed to super is the same one the other message adapters in
     * this package pass.
     */
    public ProtoAdapter_InteractionSensor() {
      super(a_2.LENGTH_DELIMITED, InteractionSensor.class);
    }

    @Override
    public int a(InteractionSensor value) {
      // Sums the per-field sizes for tags 1 to 13, skipping nulls, then adds the size of
      // value.a(). For an object with only tiltAngle set, the total is the tag 3 term plus that
      // size.
      return (value.shakeSensorTime != null ? com.heytap.nearx.a.a.e.d_3.a(1, value.shakeSensorTime) : 0)
          + (value.shakeSensorDiff != null ? com.heytap.nearx.a.a.e.d_3.a(2, value.shakeSensorDiff) : 0)
          + (value.tiltAngle != null ? com.heytap.nearx.a.a.e.d_3.a(3, value.tiltAngle) : 0)
          + (value.tiltTime != null ? com.heytap.nearx.a.a.e.d_3.a(4, value.tiltTime) : 0)
          + (value.bidirectionalTilt != null ? com.heytap.nearx.a.a.e.c_3.a(5, value.bidirectionalTilt) : 0)
          + (value.forwardAngle != null ? com.heytap.nearx.a.a.e.d_3.a(6, value.forwardAngle) : 0)
          + (value.forwardTime != null ? com.heytap.nearx.a.a.e.d_3.a(7, value.forwardTime) : 0)
          + (value.upSlideDistance != null ? com.heytap.nearx.a.a.e.d_3.a(8, value.upSlideDistance) : 0)
          + (value.fullScreenSlideDistance != null ? com.heytap.nearx.a.a.e.d_3.a(9, value.fullScreenSlideDistance) : 0)
          + (value.shakeAndUpSlideSensorTime != null ? com.heytap.nearx.a.a.e.d_3.a(10, value.shakeAndUpSlideSensorTime) : 0)
          + (value.shakeAndUpSlideSensorDiff != null ? com.heytap.nearx.a.a.e.d_3.a(11, value.shakeAndUpSlideSensorDiff) : 0)
          + (value.shakeAndUpSlideDistance != null ? com.heytap.nearx.a.a.e.d_3.a(12, value.shakeAndUpSlideDistance) : 0)
          + (value.slideLayerDistance != null ? com.heytap.nearx.a.a.e.d_3.a(13, value.slideLayerDistance) : 0)
          + value.a().size();
    }

    @Override
    public void a(com.heytap.nearx.a.a.g writer, InteractionSensor value) throws IOException {
      // Writes fields in ascending tag order with the same null checks as the size method, then
      // appends value.a(). A field written here without a matching term in the size method makes
      // the reported size too small.
      if (value.shakeSensorTime != null) com.heytap.nearx.a.a.e.d_3.a(writer, 1, value.shakeSensorTime);
      if (value.shakeSensorDiff != null) com.heytap.nearx.a.a.e.d_3.a(writer, 2, value.shakeSensorDiff);
      if (value.tiltAngle != null) com.heytap.nearx.a.a.e.d_3.a(writer, 3, value.tiltAngle);
      if (value.tiltTime != null) com.heytap.nearx.a.a.e.d_3.a(writer, 4, value.tiltTime);
      if (value.bidirectionalTilt != null) com.heytap.nearx.a.a.e.c_3.a(writer, 5, value.bidirectionalTilt);
      if (value.forwardAngle != null) com.heytap.nearx.a.a.e.d_3.a(writer, 6, value.forwardAngle);
      if (value.forwardTime != null) com.heytap.nearx.a.a.e.d_3.a(writer, 7, value.forwardTime);
      if (value.upSlideDistance != null) com.heytap.nearx.a.a.e.d_3.a(writer, 8, value.upSlideDistance);
      if (value.fullScreenSlideDistance != null) com.heytap.nearx.a.a.e.d_3.a(writer, 9, value.fullScreenSlideDistance);
      if (value.shakeAndUpSlideSensorTime != null) com.heytap.nearx.a.a.e.d_3.a(writer, 10, value.shakeAndUpSlideSensorTime);
      if (value.shakeAndUpSlideSensorDiff != null) com.heytap.nearx.a.a.e.d_3.a(writer, 11, value.shakeAndUpSlideSensorDiff);
      if (value.shakeAndUpSlideDistance != null) com.heytap.nearx.a.a.e.d_3.a(writer, 12, value.shakeAndUpSlideDistance);
      if (value.slideLayerDistance != null) com.heytap.nearx.a.a.e.d_3.a(writer, 13, value.slideLayerDistance);
      writer.a(value.a());
    }

    @Override
    public InteractionSensor a(com.heytap.nearx.a.a.f reader) throws IOException {
      return decode(reader);
    }

    public InteractionSensor decode(com.heytap.nearx.a.a.f reader) throws IOException {
      Builder builder = new Builder();
      // The token from reader.a() is handed back to reader.a(token) after the loop, which stops
      // when b() returns -1, so the two calls bracket the whole read.
      long token = reader.a();
      for (int tag; (tag = reader.b()) != -1;) {
        switch (tag) {
          // Each case must read with the same helper the write method used for that tag, so the
          // value comes back as it went out.
          case 1: builder.setShakeSensorTime(com.heytap.nearx.a.a.e.d_3.a(reader)); break;
          case 2: builder.setShakeSensorDiff(com.heytap.nearx.a.a.e.d_3.a(reader)); break;
          case 3: builder.setTiltAngle(com.heytap.nearx.a.a.e.d_3.a(reader)); break;
          case 4: builder.setTiltTime(com.heytap.nearx.a.a.e.d_3.a(reader)); break;
          // Tag 5 is read through c_3 and stored as a Boolean, unlike the Integer tags around it.
          case 5: builder.setBidirectionalTilt(com.heytap.nearx.a.a.e.c_3.a(reader)); break;
          case 6: builder.setForwardAngle(com.heytap.nearx.a.a.e.d_3.a(reader)); break;
          case 7: builder.setForwardTime(com.heytap.nearx.a.a.e.d_3.a(reader)); break;
          case 8: builder.setUpSlideDistance(com.heytap.nearx.a.a.e.d_3.a(reader)); break;
          case 9: builder.setFullScreenSlideDistance(com.heytap.nearx.a.a.e.d_3.a(reader)); break;
          case 10: builder.setShakeAndUpSlideSensorTime(com.heytap.nearx.a.a.e.d_3.a(reader)); break;
          case 11: builder.setShakeAndUpSlideSensorDiff(com.heytap.nearx.a.a.e.d_3.a(reader)); break;
          case 12: builder.setShakeAndUpSlideDistance(com.heytap.nearx.a.a.e.d_3.a(reader)); break;
          // If a tag appears more than once, its setter runs again and the later value replaces
          // the earlier one.
          case 13: builder.setSlideLayerDistance(com.heytap.nearx.a.a.e.d_3.a(reader)); break;
          default: {
            // unrecognised tags are kept as unknown fields
            a_2 fieldEncoding = reader.c();
            builder.a(tag, fieldEncoding, fieldEncoding.a().a(reader));
          }
        }
      }
      reader.a(token);
      // Unset fields reach build() as null, since decode never applies the DEFAULT_ constants.
      return builder.build();
    }
  }
}
