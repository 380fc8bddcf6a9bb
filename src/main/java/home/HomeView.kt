package home

/** The home screen's view (DispatchLambda case 1 is given one). */
interface HomeView
