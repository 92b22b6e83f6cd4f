/*
 * Maps three horizontal placements to Compose alignments that are all vertically centered (start,
 * center and end), read back through getAlignment.
 */
package ui.align;

public enum AlignmentPosition {
   START(androidx.compose.ui.Alignment.Companion.getCenterStart()),
   CENTER(androidx.compose.ui.Alignment.Companion.getCenter()),
   END(androidx.compose.ui.Alignment.Companion.getCenterEnd());
   
   private final androidx.compose.ui.Alignment alignment;
   
   private AlignmentPosition(androidx.compose.ui.Alignment alignment) {
      this.alignment = alignment;
   }
   
   public final androidx.compose.ui.Alignment getAlignment() {
      return this.alignment;
   }

}
