// Stand-in for CarouselView, which no registry here serves: a type only, as the app never uses it.
package com.jama.carouselview;

public class CarouselView {
}
