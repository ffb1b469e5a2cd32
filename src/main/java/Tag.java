public final class Tag {

    public int priority;

    private String label;
    private static int[] constants;
    public TagType source;


    // Builds the label once from the type's template, replacing "#" with the priority;
    // for type codes 62, 64 and 70 the priority is shown divided by 1000.
    public final String getLabel() {
        // The label is built once and cached, so changing priority or source afterwards does not
        // change what later calls return.
        if (this.label == null) {
            if ((source.code != constants[0]) && (source.code != constants[1]) && (source.code != constants[2])) {
                this.label = StringUtil.replace(source.template,
                        "#",
                        String.valueOf(this.priority));
            } else {
                // Float division keeps the fraction, so a priority of 1500 shows as "1.5".
                this.label = StringUtil.replace(source.template,
                        "#", String.valueOf(this.priority / 1000f));
            }
        }
        return this.label;
    }



    static
    {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = (0xF7 ^ 0x87 ^ (0x11 ^ 0x5F));
        constants[1] = (0x21 ^ 0x61);
        constants[2] = (137 + 8 - -45 + 26 ^ 94 + 37 - 16 + 43);
    }
}
