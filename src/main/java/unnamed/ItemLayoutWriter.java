package unnamed;

public class ItemLayoutWriter extends InsetsWriterBase {
    @Override
    public void applyInsets(int i, InsetsValue insets) {
        // Converts both the insets type and the value to platform form before setting them on the
        // builder.
        InsetsBuilderCompat.setInsets(this.builder, InsetsTypeMapper.toPlatformType(i), insets.toPlatformInsets());
    }

    public ItemLayoutWriter(WindowInsetsState insetsState) {
        super(insetsState);
    }

    public ItemLayoutWriter() {
    }
}
