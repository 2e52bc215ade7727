package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderCompat extends wq3 {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderCompat() {
        this.builder = n63.e();
    }

    /**
     * When source.b() is null, the builder starts the same way as in the no-argument constructor.
     */
    public WindowInsetsBuilderCompat(ir3 source) {
        super(source);
        WindowInsets windowInsets = source.b();
        this.builder = windowInsets != null ? n63.f(windowInsets) : n63.e();
    }

    @Override // unnamed.wq3
    public ir3 b() {
        // a() runs before build(). Fields b, c and d are then applied to the built result, not to
        // the builder.
        a();
        ir3 result = ir3.c(this.builder.build(), null);
        result.a.v(this.b);
        result.a.u(null);
        result.a.z(this.c);
        result.a.A(this.d);
        return result;
    }

    @Override // unnamed.wq3
    public void h(y81 insets) {
        n63.m(this.builder, insets.d());
    }

    @Override // unnamed.wq3
    public void f(y81 insets) {
        n63.t(this.builder, insets.d());
    }

    @Override // unnamed.wq3
    public void g(y81 insets) {
        n63.p(this.builder, insets.d());
    }

    @Override // unnamed.wq3
    public void e(y81 insets) {
        n63.r(this.builder, insets.d());
    }

    @Override // unnamed.wq3
    public void i(y81 insets) {
        n63.s(this.builder, insets.d());
    }
}
