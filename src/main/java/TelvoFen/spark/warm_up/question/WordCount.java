package TelvoFen.spark.warm_up.question;

import org.apache.spark.api.java.JavaPairRDD;
import org.apache.spark.api.java.JavaRDD;
import org.apache.spark.api.java.JavaSparkContext;

public abstract class WordCount {

    private final static String MODE = "local";

    /**
     * args[0] is the input path and args[1] the output directory, which must not already exist or
     * saving fails.
     */
    public void run(final String[] args) {
        // Reads in a text file and counts words
        JavaSparkContext sc = new JavaSparkContext(MODE, this.getClass().getName());

        /* Load in the input data */
        JavaRDD<String> lines = sc.textFile(args[0]);

        /* Transformation phases, implemented by subclasses */
        JavaPairRDD<String, Integer> counter = wordCount(lines);

        /* Write results to disk */
        try {
            counter.saveAsTextFile(args[1]);
        } finally {
            // Closed only after saving, because the save is what triggers the computation.
            sc.close();
        }
    }

    /**
     * Counts the words in the given lines.
     *
     * @param lines input data after read by JavaSparkContext
     * @return pair RDD indicate each word followed by its frequency
     */
    public abstract JavaPairRDD<String, Integer> wordCount(final JavaRDD<String> lines);

}
