import java.applet.Applet;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import symantec.itools.awt.shape.Circle;
import symantec.itools.lang.Context;

public class Shabon extends Applet implements Runnable 
{
  /**
   * Wind is static so every running Bubble thread reads the latest drag wind.
   */
  static int wind_xspeed=0,wind_yspeed=0;
  static int xcursor,ycursor;
  Thread th;
  int i, size, x, y;
  /**
   * These palette tables are shared with Bubble, and valid indexes are 0..255. They are filled in
   * init, before any drag can create a bubble.
   */
  static int[] rc = new int[256];
  static int[] gc = new int[256];
  static int[] bc = new int[256];

  // BeanExpress Component Declarations, used to access components.
  // BeanExpress コンポーネントの変数宣言
  Circle circle1;  

  public void init() 
  {
    Context.setApplet( this );

    // With a null layout, every circle is placed only by its own setBounds calls.
    setLayout(null);
    setSize(1000,465);

    setBackground(new Color(0));
    circle1= new Circle();
    circle1.setBounds(10,10,10,10);
    add(circle1);

    // Register listeners
    // リスナを登録する
    SymMouseMotion aSymMouseMotion = new SymMouseMotion( this );
    addMouseMotionListener( aSymMouseMotion );
    SymMouse aSymMouse = new SymMouse( this );
    addMouseListener( aSymMouse );

// BEGIN initialisation of array 
      // index 0 to 51 -- red to yellow
      for ( i = 0; i <= 51; i++ ) {
         // Each band has 52 steps of 5, so components reach exactly 255. Boundary indexes 51, 102,
         // 153 and 204 are written twice with equal colours.
         rc[i] = 255;           // red component
         gc[i] = 5 * i;         // green component
         bc[i] = 0;             // blue component
      }
      // index 51 to 102 -- yellow to green
      for ( i = 0; i <= 51; i++ ) {
         rc[i+51] = 255 - 5 * i;
         gc[i+51] = 255;
         bc[i+51] = 0;
      }
      // index 102 to 153 -- green to turquoise
      for ( i = 0; i <= 51; i++ ) {
         rc[i+102] = 0;
         gc[i+102] = 255;
         bc[i+102] = 5 * i;
      }
      // index 153 to 204 -- turquoise to blue
      for ( i = 0; i <= 51; i++ ) {
         rc[i+153] = 0;
         gc[i+153] = 255 - 5 * i;
         bc[i+153] = 255;
      }
      // index 204 to 255 -- blue to violet
      for ( i = 0; i <= 51; i++ ) {
         rc[i+204] = 5 * i;
         gc[i+204] = 0;
         bc[i+204] = 255;
      }
// END of initialization of array
  }

  public void start() 
  {
    // This guard keeps a restart from launching a second colour-cycling thread.
    if (th == null) {
      th = new Thread(this);
      th.start();
    }
  }

  public void stop() 
  {
    // Leaving the page ends the colour-cycling thread; the next start makes a new one.
    if (th != null) {
      th.interrupt();
      th = null;
    }
  }

  // Cycles the background black -> blue -> violet -> red -> black while shrinking the held bubble
  public void run() 
  {
    // There are four phases of 200 ticks at 100 ms, about 20 s each, and the held circle shrinks
    // one pixel per tick down to 0. A finished loop leaves its counter at 200, and the next phase
    // reuses it as a fixed component, still within 0..255.
    int blue=0,red=0;
    while(true){
      for(blue=0;blue<200;blue++){
        setBackground(new Color(0,0,blue));repaint();
        if(size>0)size--;
        circle1.setBounds(x-size/2,y-size/2,size,size);
        int c=size;
        if(c<256){
          circle1.setForeground(new Color(rc[c],gc[c],bc[c]));}
        else{
          circle1.setForeground(new Color(rc[255],gc[255],bc[255]));
        }
        circle1.repaint();
        try {Thread.sleep(100);} catch (InterruptedException e) { return; }
      }
      for(red=0;red<200;red++){
        setBackground(new Color(red,0,blue));repaint();
        if(size>0)size--;
        circle1.setBounds(x-size/2,y-size/2,size,size);
        int c=size;
        if(c<256){
          circle1.setForeground(new Color(rc[c],gc[c],bc[c]));}
        else{
          circle1.setForeground(new Color(rc[255],gc[255],bc[255]));
        }
        circle1.repaint();
        try {Thread.sleep(100);} catch (InterruptedException e) { return; }
      }
      for(blue=199;blue>=0;blue--){
        setBackground(new Color(red,0,blue));repaint();
        if(size>0)size--;
        circle1.setBounds(x-size/2,y-size/2,size,size);
        int c=size;
        if(c<256){
          circle1.setForeground(new Color(rc[c],gc[c],bc[c]));}
        else{
          circle1.setForeground(new Color(rc[255],gc[255],bc[255]));
        }
        circle1.repaint();
        try {Thread.sleep(100);} catch (InterruptedException e) { return; }
      }
      for(red=199;red>=0;red--){
        setBackground(new Color(red,0,0));repaint();
        if(size>0)size--;
        circle1.setBounds(x-size/2,y-size/2,size,size);
        int c=size;
        if(c<256){
          circle1.setForeground(new Color(rc[c],gc[c],bc[c]));}
        else{
          circle1.setForeground(new Color(rc[255],gc[255],bc[255]));
        }
        circle1.repaint();
        try {Thread.sleep(100);} catch (InterruptedException e) { return; }
      }
    }
  }

  // The following code is executed when a mouse motion event occurs for this
  // component.
  // この component に対して、マウスが動いた場合、下記のコードが実行される
  class SymMouseMotion extends MouseMotionAdapter
  {
    public void mouseDragged(MouseEvent event)
    {
        //マウスでドラッグされる毎に、wind_xspeed、wind_yspeed に
        // x軸,y軸に向かう風の強さが現れるようにする
    	Object object = event.getSource();
      // Only events whose source is this applet are forwarded.
      if (object == shabon )
        Shabon_MouseDragged(event);
    }

    SymMouseMotion(Shabon adaptee)
    {
            shabon = adaptee;
    }
    private Shabon shabon;
  }

  // The following code is executed when a mouse event occurs for this
  // component.
  // マウスイベントが起きた場合、下記のコードが実行される
  class SymMouse extends MouseAdapter
  {
    public void mousePressed(MouseEvent event)
    {
    	Object object = event.getSource();
      if (object == shabon)
        Shabon_MousePressed(event);
    }

    public void mouseReleased(MouseEvent event)
    {
    	Object object = event.getSource();
      if (object == shabon)
        Shabon_MouseReleased(event);
    }

    SymMouse(Shabon adaptee)
    {
            shabon = adaptee;

    }
    private Shabon shabon;
  }

  void Shabon_MousePressed(MouseEvent event)
  {
    // A new drag measures its wind from where it was pressed.
    xcursor=event.getX();ycursor=event.getY();
  }

  void Shabon_MouseDragged(MouseEvent event)
  {
    //マウスに追随
    x=event.getX();y=event.getY();

    // Shabon_MouseDragged methode が適用される時点で
    // wind_xspeed, wind_yspeed の最新の状態にすべく、ここで引き算
    wind_xspeed=x-xcursor;wind_yspeed=y-ycursor;

    // This is the Manhattan distance since the press or the previous drag event, and the held
    // circle grows by that much.
    int bigger=Math.abs(wind_xspeed)+Math.abs(wind_yspeed);
    //シャボン玉大きくする
    size=size+bigger; 
    if(size<=0)size=0;
    else{ 
      // Fast moves release early. From size 30, a 20-pixel move gives 50*20=1000, which is not
      // above 1000, so the bubble keeps growing. A 21-pixel move gives 51*21=1071 and releases it.
      if(size*bigger>1000){
        Bubble bubble1=new Bubble(x,y,size);
        add(bubble1);
        size=0;
      }
    }
    circle1.setBounds(x-size/2,y-size/2,size,size);
    int c=size;
    if(c<256){circle1.setForeground(new Color(rc[c],gc[c],bc[c]));}
    else{circle1.setForeground(new Color(rc[255],gc[255],bc[255]));}
      // 差分を保存
    xcursor=x;ycursor=y;
    circle1.repaint();
  }

  void Shabon_MouseReleased(MouseEvent event)
  {
    //シャボン玉を離す
    if(size>0){
      // Releasing hands the size to a new self-animating Bubble and resets the held circle to zero
      // size.
      Bubble bubble1=new Bubble(x,y,size);
      add(bubble1);
      size=0;
    }
  }
}
