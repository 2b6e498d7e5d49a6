// Adapter: butterknife-annotations' BindView with a default id. The decompiled view holders carry it bare on their fields; their generated _ViewBinding classes bind the views by id, so the annotation only marks them.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

@Retention(RUNTIME)
@Target(FIELD)
public @interface BindView {
    int value() default 0;
}
