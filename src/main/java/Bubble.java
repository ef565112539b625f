import java.awt.Color;

import symantec.itools.awt.shape.Circle;

class Bubble extends Circle implements Runnable {
	  Thread th=null;
	  int x,y,xspeed,yspeed,size,life;
	  void setBounds(){
	    this.setBounds(x-size/2,y-size/2,size,size);
	  }
	  Bubble(int x,int y,int size){
	    if(th==null){
	      this.x=x;this.y=y;this.size=size;life=size;
	      this.setBounds();
	      // A random 0..9 is added to the palette index; anything outside 0..255 uses entry 255.
	      int c=size+(int)(Math.random()*10);
	      if(c<256 && c>=0){
		this.setForeground(new Color(Shabon.rc[c],Shabon.gc[c],Shabon.bc[c]));
	      }
	      else{
		this.setForeground(new Color(Shabon.rc[255],Shabon.gc[255],Shabon.bc[255]));
	      }
	      th=new Thread(this);
	      th.start();
	    }
	  }
	  public void run(){
	    while(true){
	      // Speeds accumulate across ticks. Each 100 ms tick adds half the shared wind plus a
	      // random step in [-11, 9), and the whole sum is truncated to int.
	      xspeed=(int)(xspeed+(Shabon.wind_xspeed/2+Math.random()*20-11));
	      yspeed=(int)(yspeed+(Shabon.wind_yspeed/2+Math.random()*20-11));
	      x=x+xspeed;y=y+yspeed;
	      life=life-2;
	      // Life starts at size and drops 2 per tick, so a size-40 bubble hides on its 21st tick.
	      // It then leaves the applet and the thread ends.
	      if(life<0){this.setVisible(false);if(getParent()!=null)getParent().remove(this);return;}
	      this.setBounds();
	      try{
		Thread.sleep(100);
	      }catch(InterruptedException e){}
	    }
	  }
}
