/*
 * Draws the curve f(x) = a/(1 + b·e^(-(x-c)/d)) over axes and a labelled grid. The parameters a–d
 * and the axis scales come from static fields that the control panels change before requesting a
 * repaint. Each paint builds an offscreen image the size of the panel. It draws the background and
 * axes, then the grid, curve and point, in that order, and then copies the image to the screen.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

class PlotPanel extends Panel
{
	/**
	 * Curve parameters shared by every instance. WestPanel writes them as a scrollbar value times
	 * 0.2.
	 */
	static double a=1, b=1, c=0, d=1;
	double xTrace=0, yTrace=0;
	/**
	 * Pixels per grid cell on each axis. Both are 50, which matches the 50-pixel spacing in
	 * drawGrid.
	 */
	int Ix = 50, Iy = 50;
	private int width, height, halfw, halfh;
	/**
	 * Axis units per 50-pixel cell. SouthPanel halves or doubles these.
	 */
	static double xscale=1, yscale=0.25;
	Image image;
	static boolean flagClicks=true;
	static int functionNumber=0;
	int w, h;

	public PlotPanel( int width, int height )
	{
 		// The panel takes four fifths of the given width and two thirds of the height, so 500×600
 		// becomes 400×400.
 		this.width = 4 * width / 5;
 		this.height = 4 * height / 6;
 		halfw = this.width / 2;
 		halfh = this.height / 2;
		setSize(this.width,this.height);
		setBackground(Color.white);
 	}
	public void paint(Graphics g)
	{
		Dimension size = getSize();
		width = size.width;
		height = size.height;
		image = createImage(width,height);
		Graphics gc = image.getGraphics();
		drawAxis(gc);
		drawGrid(gc);
		drawGraph(gc);
		drawPoint(gc);
		gc.dispose();
		g.drawImage(image,0,0,null);
	}
	/**
	 * Calling paint directly skips the default clear step, which avoids flicker because paint
	 * covers the whole area with its own image.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}
	public void drawAxis(Graphics g)
	{
		halfw = this.width / 2;
		halfh = this.height / 2;
		// Number of 50-pixel cells from the centre to each edge. A 400-pixel width gives halfw 200
		// and w 4, and drawGrid relies on these counts.
		w = halfw / 50;
        h = halfh / 50;
		g.setColor( new Color(215, 250, 255) );
    	g.fillRect(0,0,width,height);
	    g.setColor(Color.black);
		// Background window boundary
    	g.drawLine(0,0,width,0);
    	g.drawLine(1,1,width-1,1);
    	g.drawLine(width-1,1,width-1,height-1);
    	g.drawLine(width,0,width,height);
    	g.drawLine(width,height,0,height);
    	g.drawLine(width-1,height-1,1,height-1);
    	g.drawLine(0,height,0,0);
    	g.drawLine(1,height-1,1,1);
		// x axis
    	g.drawLine(0,halfh,width,halfh);
    	g.drawLine(0,halfh+1,width,halfh+1);
		// y axis
    	g.drawLine(halfw,0,halfw,height);
    	g.drawLine(halfw+1,0,halfw+1,height);
  	}
  	public void drawGrid(Graphics g)
  	{
	    g.setColor( Color.lightGray );
 		// Grid lines
 		for( int i=1; i<w+1; i++ )
 		{
  		g.drawLine(halfw+50*i,0,halfw+50*i,height);  // Vertical lines
  		g.drawLine(halfw-50*i,0,halfw-50*i,height);  // Vertical lines
		}
	 	for( int i=1; i<h+1; i++ )
	 	{
  		g.drawLine( 0,halfh+50*i,width,halfh+50*i);    // Horizontal lines
  		g.drawLine( 0,halfh-50*i,width,halfh-50*i);    // Horizontal lines

		}
// Gradations
	    g.setColor(Color.black);
    // x-axis gradations
		for( int i=1; i<w+1; i++)
		{
	 		g.drawLine(halfw+50*i,halfh,halfw+50*i,halfh+5);
	 		// Each tick label is i cells times the scale, so with xscale 0.5 the ticks read 0.5,
	 		// 1.0, 1.5 and so on.
	 		g.drawString((new Double(xscale*i)).toString(),halfw+50*i-5,halfh+15);
	 		g.drawLine(halfw-50*i,halfh,halfw-50*i,halfh+5);
	 		g.drawString((new Double(-xscale*i)).toString(),halfw-50*i-5,halfh+15);
	 	}
	 	g.setColor(Color.black);
	 	// y axis gradations
    	for( int i=1; i<h+1; i++)
		{
	 		g.drawLine(halfw,halfh-50*i,halfw-5,halfh-50*i);
	 		g.drawString((new Double(yscale*i)).toString(),halfw-20,halfh-50*i);
	 		g.drawLine(halfw,halfh+50*i,halfw-5,halfh+50*i);
	 		g.drawString((new Double(-yscale*i)).toString(),halfw-20,halfh+50*i);
	 	}
	}

	public void drawPoint( Graphics g )
	{
	}

	public void drawGraph(Graphics g)
	{
		int xold = halfw, yold = halfh, xnew = halfw, ynew = halfh;
  		double x=0, y=0;

		g.setColor(Color.blue);
		xold = 0;
		// Pixel column p maps to x = xscale·(p − halfw)/Ix, so the centre column is x 0 and every
		// 50 pixels is one xscale unit. The curve starts at the left edge.
		x = (PlotPanel.xscale*(xold-halfw)/Ix);

 		// Logistics
        y=a/(1 + b*Math.exp(-((x-c)/d )));

  		// y is placed Iy·y/yscale pixels above the centre. With the defaults, x 0 gives y 0.5,
  		// which lands 100 pixels above halfh.
  		yold = halfh-(int)(Iy * y / PlotPanel.yscale);
		xnew = xold; ynew = yold;
  		// The loop steps two pixels at a time, so halfw iterations reach columns 2 through width.
  		for( int i=1; i<=halfw; i++)
  		{
	  		xold = xnew; yold = ynew;
			x = (PlotPanel.xscale*(2*i-halfw)/Ix);
			// Logistics
            y=a/(1 + b*Math.exp(-((x-c)/d)));

			xnew = 2*i;
			ynew = halfh-(int)((Iy * y) / PlotPanel.yscale);
			// A segment is drawn only when its new end lies within the panel height, which drops
			// the parts of the curve that leave the view.
			if( ( ynew < height ) & ( ynew >= 0 ) )
			{
				g.drawLine(xold,yold,xnew,ynew);
			}
		}//for
    }//function
}
