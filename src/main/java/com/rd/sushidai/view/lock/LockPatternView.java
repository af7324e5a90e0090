/*
 * Touch-driven 3x3 pattern input. onTouchEvent maps each finger position to a grid cell through
 * addCellAt, which also fills in a cell jumped over. Each cell is recorded in both the ordered
 * pattern list and the selected matrix and reported through OnPatternListener. onDraw redraws from
 * that state: connecting lines, a trailing line to the finger while drawing, and dots colored by
 * displayMode. patternToString and stringToPattern convert a pattern to the digits 0 to 8 and
 * back.
 */
package com.rd.sushidai.view.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 九宫格手势密码：手指经过的点依次连成图案，抬起时回调 onPatternDetected
 */
public class LockPatternView extends View {

    /**
     * 九宫格中的一个点；同一行列只有一个实例，所以图案可以直接用 List.equals 比较
     */
    public static final class Cell {
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    CELLS[i][j] = new Cell(i, j);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Returns the shared instance from the table built once; a row or column outside 0..2
         * throws ArrayIndexOutOfBoundsException.
         */
        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    public enum DisplayMode {
        Correct, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * pattern and selected hold the same cells, one in order and one by position; addCell and
     * clearPattern update both together, and addCellAt's duplicate check reads selected.
     */
    private final ArrayList<Cell> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[3][3];
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inputEnabled = true;
    /**
     * True from the first added cell until the finger lifts or clearPattern runs; it gates
     * onPatternStart, the trailing line and onPatternDetected.
     */
    private boolean inProgress;
    /**
     * Last touch position, kept for the trailing line onDraw draws from the last cell to the
     * finger.
     */
    private float touchX;
    private float touchY;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void enableInput() {
        inputEnabled = true;
    }

    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            Arrays.fill(row, false);
        }
        // Clearing also resets the mode to Correct, so a red wrong pattern turns back to blue once
        // cleared or when a new touch starts.
        displayMode = DisplayMode.Correct;
        inProgress = false;
        invalidate();
    }

    /**
     * 每个点写成一位数字 行*3+列，如第二行第三列为 "5"
     */
    public static String patternToString(List<Cell> pattern) {
        StringBuilder sb = new StringBuilder();
        for (Cell cell : pattern) {
            // The cells (0,0), (1,1) and (2,2) give "048".
            sb.append((char) ('0' + cell.getRow() * 3 + cell.getColumn()));
        }
        return sb.toString();
    }

    public static List<Cell> stringToPattern(String string) {
        List<Cell> result = new ArrayList<>();
        for (int i = 0; i < string.length(); i++) {
            // Inverse of patternToString: '5' gives index 5, row 5/3 = 1 and column 5%3 = 2. A
            // character outside '0'..'8' makes Cell.of throw.
            int index = string.charAt(i) - '0';
            result.add(Cell.of(index / 3, index % 3));
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event to other handlers.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new press starts a fresh pattern, so a previous result stays visible only
                // until the next touch.
                clearPattern();
                addCellAt(touchX, touchY);
                return true;
            case MotionEvent.ACTION_MOVE:
                addCellAt(touchX, touchY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A lift with no cell reached reports nothing, so a tap between dots is not a
                // pattern. The listener gets the view's own list, which the next clearPattern or
                // press empties, so copy it if it must be kept.
                if (inProgress) {
                    inProgress = false;
                    invalidate();
                    if (listener != null) listener.onPatternDetected(pattern);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                // Cancel clears the pattern and reports it as cleared, never as detected.
                if (listener != null) listener.onPatternCleared();
                return true;
        }
        return false;
    }

    /**
     * 手指落在某点的圆内就加入该点；跳过的中间点（如 0 直接到 2 经过 1）一并加入
     */
    private void addCellAt(float x, float y) {
        float cellSize = cellSize();
        // Integer casts truncate toward zero, so a point just left of or above the grid maps to
        // index 0; the x and y checks below reject those. Row or column above 2 rejects points
        // past the grid, and already-selected cells are skipped, so each cell appears once.
        int column = (int) ((x - left()) / cellSize);
        int row = (int) ((y - top()) / cellSize);
        if (x < left() || y < top() || row > 2 || column > 2 || selected[row][column]) {
            return;
        }
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        // Only touches within the radius, 0.3 of a cell, of a dot's center count, so sliding
        // through the gap between dots adds nothing.
        if (dx * dx + dy * dy > radius() * radius()) {
            return;
        }
        if (!inProgress) {
            inProgress = true;
            if (listener != null) listener.onPatternStart();
        }
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            // Both sums are even only when a cell lies exactly midway: (0,0) to (0,2) sums to
            // (0,2), giving middle (0,1); (0,0) to (2,2) gives (1,1); neighbours such as (0,0) to
            // (0,1) sum oddly and add nothing. The middle is added first, so the order follows the
            // finger.
            int middleRow = last.getRow() + row;
            int middleColumn = last.getColumn() + column;
            if (middleRow % 2 == 0 && middleColumn % 2 == 0 && !selected[middleRow / 2][middleColumn / 2]) {
                addCell(Cell.of(middleRow / 2, middleColumn / 2));
            }
        }
        addCell(Cell.of(row, column));
    }

    private void addCell(Cell cell) {
        selected[cell.getRow()][cell.getColumn()] = true;
        pattern.add(cell);
        // The listener receives the live list after each addition.
        if (listener != null) listener.onPatternCellAdded(pattern);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Wrong draws the selected dots and lines in red, otherwise they are blue.
        int color = displayMode == DisplayMode.Wrong ? Color.RED : Color.rgb(0x3d, 0x9b, 0xf0);
        float radius = radius();

        // Lines are drawn before the circles, so the dots sit on top of them.
        linePaint.setColor(color);
        linePaint.setStrokeWidth(radius / 6);
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()), centerY(b.getRow()), linePaint);
        }
        if (inProgress && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, linePaint);
        }

        circlePaint.setStrokeWidth(radius / 15);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float cx = centerX(column);
                float cy = centerY(row);
                circlePaint.setStyle(Paint.Style.STROKE);
                // Unselected dots are a gray outline; selected ones take the mode color and gain a
                // filled center a third of the radius.
                circlePaint.setColor(selected[row][column] ? color : Color.LTGRAY);
                canvas.drawCircle(cx, cy, radius, circlePaint);
                if (selected[row][column]) {
                    circlePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(cx, cy, radius / 3, circlePaint);
                }
            }
        }
    }

    /**
     * For a 300x360 view: cellSize 100, left 0, top 30, radius 30, and centerY(1) = 30 + 150 =
     * 180.
     */
    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float radius() {
        return cellSize() * 0.3f;
    }

    private float left() {
        return (getWidth() - cellSize() * 3) / 2;
    }

    private float top() {
        return (getHeight() - cellSize() * 3) / 2;
    }

    private float centerX(int column) {
        return left() + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return top() + cellSize() * (row + 0.5f);
    }
}
