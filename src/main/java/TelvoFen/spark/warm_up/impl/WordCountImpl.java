/*
 * Counts word occurrences with Spark: main hands its arguments to the inherited run, which reads
 * the input lines, calls wordCount and saves the pairs. wordCount splits lines on spaces, drops
 * empty tokens, pairs each word with one and sums per word.
 */
package TelvoFen.spark.warm_up.impl;

import TelvoFen.spark.warm_up.question.WordCount;

import java.io.Serializable;
import java.util.Arrays;

import org.apache.spark.api.java.JavaPairRDD;
import org.apache.spark.api.java.JavaRDD;
import org.apache.spark.api.java.function.FlatMapFunction;
import org.apache.spark.api.java.function.Function;
import org.apache.spark.api.java.function.PairFunction;

import scala.Tuple2;

public class WordCountImpl extends WordCount {

    public static void main(String[] args) {
        // run reads args[0] as the input path and args[1] as the output path.
        new WordCountImpl().run(args);
    }

    @Override
    public JavaPairRDD<String, Integer> wordCount(JavaRDD<String> lines) {
        // Splits on single spaces, then drops the empty strings that repeated spaces or an empty
        // line yield.
        JavaRDD<String> words = lines.flatMap(
                (FlatMapFunction<String, String> & Serializable) line -> Arrays.asList(line.split(" ")).iterator())
                .filter((Function<String, Boolean> & Serializable) word -> !word.isEmpty());
        JavaPairRDD<String, Integer> wordPairs = words.mapToPair(
                (PairFunction<String, String, Integer> & Serializable) word -> new Tuple2<>(word, 1));
        // For example, "a b a" gives (a,1),(b,1),(a,1), summed to (a,2),(b,1); matching is
        // case-sensitive.
        return wordPairs.reduceByKey(Integer::sum);
    }
}
