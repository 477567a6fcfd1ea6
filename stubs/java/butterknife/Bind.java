// ButterKnife 7's field annotation butterknife.Bind, which the served ButterKnife 8.8.1 no longer
// has. Two files still carry it; their generated *_ViewBinding classes do the binding.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

@Retention(CLASS)
@Target(FIELD)
public @interface Bind {
    int[] value();
}
