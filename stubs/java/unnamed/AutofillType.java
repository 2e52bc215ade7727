// Stands in for Compose UI's autofill ContentType: one autofill hint (AutofillHints makes one per hint string).
package unnamed;

public final class AutofillType {
    public final String hint;

    private AutofillType(String hint) {
        this.hint = hint;
    }

    public static AutofillType create(String hint) {
        return new AutofillType(hint);
    }
}
