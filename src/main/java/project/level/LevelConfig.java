/*
 * Holds one level entry, narrowing level to a byte; count and limit stay ints.
 */
package project.level;

public class LevelConfig {

    public byte level;
    public int count;
    public int limit;

    public LevelConfig(int level, int count, int limit) {
        this.level = (byte) level;
        this.count = count;
        this.limit = limit;
    }
}
