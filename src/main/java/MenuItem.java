public final class MenuItem {
   public String[] labels;
   public short flags;
   public int priority;
   public String[] options;
   public String[] titles;
   private static int[] widths;
   public short[] values;

   static {
      // Runs at class load, so widths is filled before any constructor reads it.
      initWidths();
   }

   private static void initWidths() {
      widths = new int[1];
      // Evaluates to 155, the width used when wrapping the title and label text.
      widths[0] = (0xad ^ 0xb9) + (21 + 44 - -34 + 43) - (57 + 113 - 33 + 18) + (16 + 40 - 2 + 94);
   }

   /**
    * The byte priority is widened to int. Title and label wrap at one shared width, while options
    * and values keep the caller's arrays.
    */
   public MenuItem(byte priority, String title, String label, String[] options, short[] values, short flags) {
      this.priority = priority;
      this.titles = Fonts
            .titleFont.wrapText(
                title, widths[0]);
      this.labels = Fonts
            .labelFont.wrapText(
                label, widths[0]);
      this.options = options;
      this.values = values;
      this.flags = flags;
   }
}
