/*
 * Lists the level settings in play order: two entries for level 3, four for level 4 and six for
 * level 6, with count falling inside each group and the final limit at Integer.MAX_VALUE.
 */
package project.data;

import project.level.LevelConfig;

public class Levels {

    public static final LevelConfig[] levels = {
            new LevelConfig(3, 7, 5),
            new LevelConfig(3, 5, 5),

            new LevelConfig(4, 9, 5),
            new LevelConfig(4, 7, 5),
            new LevelConfig(4, 5, 5),
            new LevelConfig(4, 4, 5),

            new LevelConfig(6, 12, 5),
            new LevelConfig(6, 10, 5),
            new LevelConfig(6, 9, 10),
            new LevelConfig(6, 8, 10),
            new LevelConfig(6, 7, 20),
            new LevelConfig(6, 6, Integer.MAX_VALUE),
    };
}
