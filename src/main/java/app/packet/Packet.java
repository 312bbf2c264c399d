/*
 * Builds a binary packet by concatenating header fields, a command, a sequence number and a body,
 * with random bytes added at three points. create first lets the command and body fill their own
 * fields through toBase64 and prepare, then copies them out. createDefault calls create with fixed
 * arguments and turns any exception into null.
 */
package app.packet;

import app.util2.BinaryPayload;
import app.util2.ByteUtils;

public class Packet extends BinaryPayload {
  /**
   * Because this is true, every size check in create short-circuits and the AssertionError
   * branches are not reached.
   */
  private static final boolean assertionsOff = true;

  public Packet(byte[] rawData) {
    super(rawData);
  }

  // Serializes header fields, command and body in a fixed order; each part's size is checked only when assertions are on.
  public static Packet create(String clientType, long time, Command command, short seq, Body body) throws Exception {
    // Output order: version 0x1, two client-type chars, time, random nonce, command type, length
    // and data, seq, random salt, body type and data, then four random bytes.
    byte[] versionByte = ByteUtils.toBytes((byte) 0x1);
    if (assertionsOff || versionByte.length == 1) {
      // clientType needs at least two characters or charAt throws; only the first two are used, so
      // "EX" and "EXTRA" give the same bytes.
      byte[] clientTypeBytes = ByteUtils.toBytes(clientType.charAt(0), clientType.charAt(1));
      if (assertionsOff || clientTypeBytes.length == 2) {
        byte[] timeBytes = ByteUtils.toBytes(time);
        if (assertionsOff || timeBytes.length == 8) {
          byte[] nonce = ByteUtils.randomTwoBytes();
          if (assertionsOff || nonce.length == 2) {
            // Must run before command.type, length and data are read, since it is what fills them
            // in.
            command.toBase64();
            byte[] cmdType = ByteUtils.toBytes(command.type);
            if (assertionsOff || cmdType.length == 1) {
              byte[] cmdLen = ByteUtils.toBytes(command.length);
              if (assertionsOff || cmdLen.length == 1) {
                byte[] cmdData = (byte[]) command.data.clone();
                if (assertionsOff || cmdData.length == (command.length & 255)) {
                  byte[] seqBytes = ByteUtils.toBytes(seq);
                  if (assertionsOff || seqBytes.length == 2) {
                    byte[] salt = ByteUtils.randomTwoBytes();
                    if (assertionsOff || salt.length == 2) {
                      body.prepare();
                      byte[] bodyType = ByteUtils.toBytes(body.type);
                      if (assertionsOff || bodyType.length == 1) {
                        byte[] bodyData = (byte[]) body.data.clone();
                        if (assertionsOff || bodyData.length == (body.type & 255)) {
                          byte[] random = ByteUtils.randomFourBytes();
                          if (assertionsOff || random.length == 4) {
                            return new Packet(ByteUtils.concat(versionByte, clientTypeBytes,
                                timeBytes, nonce, cmdType, cmdLen, cmdData, seqBytes, salt, bodyType, bodyData, random));
                          }
                          throw new AssertionError();
                        }
                        throw new AssertionError();
                      }
                      throw new AssertionError();
                    }
                    throw new AssertionError();
                  }
                  throw new AssertionError();
                }
                throw new AssertionError();
              }
              throw new AssertionError();
            }
            throw new AssertionError();
          }
          throw new AssertionError();
        }
        throw new AssertionError();
      }
      throw new AssertionError();
    }
    throw new AssertionError();
  }

  public static Packet createDefault() {
    try {
      // Uses "EX", time 0, an empty TextCommand (type 0x1, length 0), seq 0 and an EmptyBody; any
      // exception thrown by create, such as an encoding failure, yields null.
      return Packet.create("EX", 0, new TextCommand(""), (short) 0, new EmptyBody());
    } catch (Exception e) {
      return null;
    }
  }
}
