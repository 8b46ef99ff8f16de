/*
 * Runs WordCountImpl.main on a small temporary text file, then checks that the lines in the output
 * directory's part files are exactly the expected word counts, with none for an empty string.
 */
package TelvoFen.spark.warm_up.impl;

import static org.junit.Assert.assertEquals;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WordCountImplTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void countsWordsWithoutEmptyStrings() throws Exception {
        Path input = tmp.newFile("input.txt").toPath();
        // The blank line and the double space would give empty tokens if split on single spaces;
        // the expected set counts "a" three times and has no empty word.
        Files.write(input, "a b a\n\nhello  world a\n".getBytes());
        // Only resolved, not created, so main receives a path that does not exist yet.
        Path output = tmp.getRoot().toPath().resolve("out");

        WordCountImpl.main(new String[] {input.toString(), output.toString()});

        // A set, since lines may be spread over several part files in any order.
        Set<String> counts = new HashSet<>();
        try (DirectoryStream<Path> parts = Files.newDirectoryStream(output, "part-*")) {
            for (Path part : parts) {
                counts.addAll(Files.readAllLines(part));
            }
        }
        assertEquals(Set.of("(a,3)", "(b,1)", "(hello,1)", "(world,1)"), counts);
    }
}
