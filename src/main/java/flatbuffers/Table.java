package flatbuffers;

import java.nio.ByteBuffer;

/// @cond FLATBUFFERS_INTERNAL
public class Table {
  /**
   * The int at bb_pos is a signed offset back to the vtable, so a table at 100 holding 12 has its
   * vtable at 88.
   */
  protected int bb_pos;
  protected ByteBuffer bb;
  private int vtable_start;
  private int vtable_size;

  /**
   * Initialize this table to point at the given position in the buffer.
   */
  protected void init(int i, ByteBuffer byteBuffer) {
    bb = byteBuffer;
    if (byteBuffer != null) {
      bb_pos = i;
      int i2 = i - byteBuffer.getInt(i);
      vtable_start = i2;
      // The vtable's first short is its own size in bytes, which bounds every field lookup below.
      vtable_size = bb.getShort(i2);
    } else {
      // With no buffer, a vtable size of 0 makes getFieldOffset return 0 for every non-negative
      // field.
      bb_pos = 0;
      vtable_start = 0;
      vtable_size = 0;
    }
  }

  /**
   * Returns the position after the 4-byte length prefix of the object referenced at the given offset.
   */
  protected int getStringEnd(int i) {
    int i2 = i + bb_pos;
    return i2 + bb.getInt(i2) + 4;
  }

  /**
   * Reads the int stored at the position referenced from the given offset.
   */
  protected int getIndirectInt(int i) {
    int i2 = i + bb_pos;
    return bb.getInt(i2 + bb.getInt(i2));
  }

  /**
   * Resolve the relative offset stored at the given position.
   */
  protected int __indirect(int offset) {
    return offset + bb.getInt(offset);
  }

  /**
   * Look up a field in the vtable, return an offset into the object, or 0 if the field is not
   * present.
   */
  protected int getFieldOffset(int field) {
    // Fields beyond the vtable were never written, so they report 0 instead of reading past it.
    if (field < this.vtable_size) {
      return this.bb.getShort(this.vtable_start + field);
    }
    return 0;
  }
}
/// @endcond
