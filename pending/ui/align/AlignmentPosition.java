package ui.align;

public enum AlignmentPosition {
   START(n1.a_2.a.f()),
   CENTER(n1.a_2.a.c()),
   END(n1.a_2.a.d());
   
   /**
    * Set once per constant when the enum class loads.
    */
   private final n1.a_2 alignment;
   
   private AlignmentPosition(n1.a_2 alignment) {
      this.alignment = alignment;
   }
   
   public final n1.a_2 getAlignment() {
      return this.alignment;
   }

}
