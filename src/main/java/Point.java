/**
 * Mutable x and y pair, used by the chart canvas for both day/value and pixel positions.
 */
public class Point
{
	public int xCoord, yCoord;
        
        public Point(int x, int y)
        {
            xCoord = x;
            yCoord = y;
        }
}
