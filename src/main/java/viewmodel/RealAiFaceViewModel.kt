package viewmodel

/**
 * The AI face screen's view model (RealAiFaceActivity): face merge with the chosen template.
 */
class RealAiFaceViewModel : PhotoFilterViewModel()
