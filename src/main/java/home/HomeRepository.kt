package home

/** The home screen's repository, handed to the rewards view model (which reads nothing from it). */
class HomeRepository
