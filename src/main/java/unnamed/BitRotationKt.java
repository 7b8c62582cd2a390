/*
 * Rotates the bits of byte and short values left or right. The work is done in int arithmetic and
 * cut back to the narrow type, and the count is taken modulo the type's bit width.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;

public class BitRotationKt extends BitRotationBase {
  @ExperimentalStdlibApi
  @SinceKotlin(version = "1.3")
  public static final byte rotateLeft(byte $this$rotateLeft, int bitCount) {
    // Masking with 7 takes the count modulo 8, negatives included: -1 becomes 7, so rotating left
    // by -1 is the same as rotating right by 1.
    int number = bitCount & 7;
    // The & 255 stops sign extension from pushing ones into the right-shifted half. For byte 0x81
    // rotated left by 1, the left shift leaves low bits 0x02, 0x81 >>> 7 gives 1, and the cast
    // keeps 0x03.
    return number == 0 ? $this$rotateLeft : (byte)($this$rotateLeft << number | ($this$rotateLeft & 255) >>> 8 - number);
  }

  @ExperimentalStdlibApi
  @SinceKotlin(version = "1.3")
  public static final byte rotateRight(byte $this$rotateRight, int bitCount) {
    int number = bitCount & 7;
    return number == 0 ? $this$rotateRight : (byte)($this$rotateRight << 8 - number | ($this$rotateRight & 255) >>> number);
  }

  @ExperimentalStdlibApi
  @SinceKotlin(version = "1.3")
  public static final short rotateLeft(short $this$rotateLeft, int bitCount) {
    int number = bitCount & 15;
    return number == 0 ? $this$rotateLeft : (short)($this$rotateLeft << number | ($this$rotateLeft & '\uffff') >>> 16 - number);
  }

  @ExperimentalStdlibApi
  @SinceKotlin(version = "1.3")
  public static final short rotateRight(short $this$rotateRight, int bitCount) {
    int number = bitCount & 15;
    return number == 0 ? $this$rotateRight : (short)($this$rotateRight << 16 - number | ($this$rotateRight & '\uffff') >>> number);
  }
}
