/*
 * Immutable start and end points of one spinner spoke as computed by
 * DotPositionCalculator.createLines; final fields let the list be shared without being changed.
 */
package unnamed;

/**
 * 转圈加载图中的一条短线：起点和终点坐标
 */
public class DotLine {

    private final float startX;
    private final float startY;
    private final float endX;
    private final float endY;

    public DotLine(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }
}
