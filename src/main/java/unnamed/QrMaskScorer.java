/*
 * Scores a QR ByteMatrix with four penalty measures (runs, 2x2 blocks, finder-like patterns and
 * dark balance), each returned as a weighted integer. maskMatches tells whether a given mask
 * pattern applies to a cell. The finder and balance tests treat only the value 1 as dark, while
 * the run and block tests compare raw cell values.
 */
package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

final class QrMaskScorer {
    /**
     * Rule 1 is the base charge for a run of five, rule 3 the charge per finder-like pattern, and
     * rule 4 the charge per 5% step of dark imbalance.
     */
    private static final int PENALTY_RULE1 = 3;
    private static final int PENALTY_RULE2 = 3;
    private static final int PENALTY_RULE3 = 40;
    private static final int PENALTY_RULE4 = 10;

    private QrMaskScorer() {
    }

    static int scoreRunLengths(ByteMatrix matrix) {
        // Horizontal and vertical runs are scored separately and then added.
        return scoreRuns(matrix, true) + scoreRuns(matrix, false);
    }

    static int scoreBlocks(ByteMatrix matrix) {
        byte[][] grid = matrix.getArray();
        int maxWidth = matrix.getWidth();
        int maxHeight = matrix.getHeight();
        int score = 0;
        // Both loops stop one short of the edge so the 2x2 window stays in bounds; overlapping
        // windows each count, so a 3x3 area of one value gives four blocks and 12 points.
        for (int y = 0; y < maxHeight - 1; y++) {
            for (int x = 0; x < maxWidth - 1; x++) {
                byte value = grid[y][x];
                if (value == grid[y][x + 1] && value == grid[y + 1][x] && value == grid[y + 1][x + 1]) {
                    score++;
                }
            }
        }
        return 3 * score;
    }

    static int scoreFinderPatterns(ByteMatrix matrix) {
        byte[][] grid = matrix.getArray();
        int maxWidth = matrix.getWidth();
        int maxHeight = matrix.getHeight();
        int occurrences = 0;
        for (int y = 0; y < maxHeight; y++) {
            for (int x = 0; x < maxWidth; x++) {
                byte[] row = grid[y];
                // Matches 1011101 starting at x with four non-dark cells before or after it. x + 6
                // < maxWidth keeps the seven cells in bounds, and range cells outside the row
                // count as clear, so a pattern near the edge still scores.
                if (x + 6 < maxWidth && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1 && (isClearRange(row, x - 4, x) || isClearRange(row, x + 7, x + 11))) {
                    occurrences++;
                }
                // The same test run down column x.
                if (y + 6 < maxHeight && grid[y][x] == 1 && grid[y + 1][x] == 0 && grid[y + 2][x] == 1 && grid[y + 3][x] == 1 && grid[y + 4][x] == 1 && grid[y + 5][x] == 0 && grid[y + 6][x] == 1 && (isClearColumnRange(grid, x, y - 4, y) || isClearColumnRange(grid, x, y + 7, y + 11))) {
                    occurrences++;
                }
            }
        }
        return occurrences * PENALTY_RULE3;
    }

    /**
     * True when no cell in the half-open range [from, to) equals 1; indexes outside the array are
     * skipped, so a range lying wholly outside is clear.
     */
    private static boolean isClearRange(byte[] values, int from, int to) {
        boolean isClear = true;
        for (int i = from; i < to; i++) {
            if (i >= 0 && i < values.length && values[i] == 1) {
                isClear = false;
                break;
            }
        }
        return isClear;
    }

    private static boolean isClearColumnRange(byte[][] grid, int x, int from, int to) {
        boolean isClear = true;
        for (int y = from; y < to; y++) {
            if (y >= 0 && y < grid.length && grid[y][x] == 1) {
                isClear = false;
                break;
            }
        }
        return isClear;
    }

    static int scoreDarkBalance(ByteMatrix matrix) {
        byte[][] grid = matrix.getArray();
        int maxWidth = matrix.getWidth();
        int maxHeight = matrix.getHeight();
        int darkCount = 0;
        for (int y = 0; y < maxHeight; y++) {
            byte[] row = grid[y];
            for (int x = 0; x < maxWidth; x++) {
                if (row[x] == 1) {
                    darkCount++;
                }
            }
        }
        int totalSize = matrix.getHeight() * matrix.getWidth();
        // The expression |2·dark − total| · 10 / total, truncated, counts whole 5% steps away from
        // half dark. For example, 260 dark cells of 441 is 58.9%, and 790 / 441 = 1 step, giving
        // 10 points. A zero-size matrix divides by zero.
        return PENALTY_RULE4 * (Math.abs((darkCount * 2) - totalSize) * 10 / totalSize);
    }

    /**
     * True when the pattern's formula gives 0 at (x, y). Pattern 5 needs x·y divisible by both 3
     * and 2, so (2, 3) matches and (1, 3) does not. Any pattern outside 0 to 7 throws.
     */
    static boolean maskMatches(int maskPattern, int y, int x) {
        final int intermediate;
        int transform;
        switch (maskPattern) {
            case 0:
                transform = (intermediate = (x + y) & 1);
                break;
            case 1:
                transform = (intermediate = y & 1);
                break;
            case 2:
                transform = (intermediate = x % 3);
                break;
            case 3:
                transform = (intermediate = (x + y) % 3);
                break;
            case 4:
                transform = (intermediate = ((y / 2) + (x / 3)) & 1);
                break;
            case 5:
                intermediate = x * y;
                transform = ((intermediate) % 3) + (intermediate & 1);
                break;
            case 6:
                intermediate = x * y;
                transform = (((intermediate) % 3) + (intermediate & 1)) & 1;
                break;
            case 7:
                transform = ((x * y) % 3 + ((x + y) & 1)) & 1;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return transform == 0;
    }

    /**
     * Walks each row, or each column when horizontal is false, and charges every maximal run of
     * five or more equal values 3 plus one per extra cell, so a run of 7 costs 5.
     */
    private static int scoreRuns(ByteMatrix matrix, boolean horizontal) {
        int lineCount = horizontal ? matrix.getHeight() : matrix.getWidth();
        int runLimit = horizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] grid = matrix.getArray();
        int result = 0;
        for (int i = 0; i < lineCount; i++) {
            // Starting at -1 lets the first 0 or 1 cell open a new run.
            byte current = -1;
            int runLength = 0;
            for (int j = 0; j < runLimit; j++) {
                byte value;
                if (horizontal) {
                    value = grid[i][j];
                } else {
                    value = grid[j][i];
                }
                if (value == current) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        result += PENALTY_RULE1 + (runLength - 5);
                    }
                    runLength = 1;
                    current = value;
                }
            }
            // A run that reaches the end of the line is charged here, because the inner loop
            // charges a run only when the value changes.
            if (runLength >= 5) {
                result += PENALTY_RULE1 + (runLength - 5);
            }
        }
        return result;
    }
}
