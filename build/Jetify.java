// Build step run by Maven (antrun, before build/aar-and-aapt.sh) in Java's single-file mode with
// Jetifier on the class path: turns each AAR in <in-dir> (served libraries built on the old
// android.support.* library) into an androidx one of the same name in <out-dir> (copied as it is
// where nothing needs changing).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        File[] aars = new File(args[0]).listFiles((dir, name) -> name.endsWith(".aar"));
        if (aars == null) return;
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (File in : aars) {
            File out = new File(args[1], in.getName());
            if (out.exists() && out.lastModified() >= in.lastModified()) continue;
            processor.transform(Set.of(new FileMapping(in, out)), true);
            System.out.println("Jetified " + in.getName());
        }
    }
}
